/*
 * Registers the core data layer in Koin and starts Koin when AndroidX Startup runs this
 * initializer. create builds one module of singletons (preferences, a Room database, a network
 * manager and the repositories), each wired by type through get(). It then starts Koin with that
 * module and returns it. A definition is built only when it is first resolved, so dependencies are
 * created on demand.
 */
package com.lantalix.core.initializers

import android.content.Context
import androidx.room.Room
import androidx.startup.Initializer
import com.lantalix.core.data.IUserData
import com.lantalix.core.data.networking.NetworkManager
import com.lantalix.core.data.persistence.Database
import com.lantalix.core.data.persistence.PreferenceManager
import com.lantalix.core.data.repository.AuthenticationRepository
import com.lantalix.core.data.repository.DashboardRepository
import com.lantalix.core.data.repository.KnowledgeArticlesRepository
import com.lantalix.core.data.repository.PartnerFeedbackRepository
import com.lantalix.core.data.repository.PhysicianRepository
import com.lantalix.core.data.repository.PolicyRepository
import com.lantalix.core.data.repository.ProSurveyRepository
import com.lantalix.core.data.repository.ProfileRepository
import com.lantalix.core.data.repository.SleepSessionRepository
import com.lantalix.core.data.repository.SupportRepository
import com.lantalix.core.data.repository.TreatmentRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

class CoreModuleInitializer : Initializer<Module> {

    override fun create(context: Context): Module {
        val coreModule = module {
            // Registered under IUserData as well as its own type. Six repositories below are bound
            // the same way.
            single {
                PreferenceManager(
                    get()
                )
            } bind IUserData::class
            single {
                // fallbackToDestructiveMigration makes Room drop and recreate the tables when a
                // schema version change has no migration, so stored data is lost instead of the
                // app crashing.
                Room.databaseBuilder(get(), Database::class.java, "lantaLixDatabase.db")
                    .fallbackToDestructiveMigration().build()
            }
            single {
                // androidApplication() works only because startKoin below registers the context
                // through androidContext.
                NetworkManager(
                    androidApplication(),
                    get()
                )
            }
            single {
                AuthenticationRepository(
                    get(),
                    get()
                )
            } bind IUserData::class
            single {
                PolicyRepository(
                    get(),
                    get()
                )
            }
            single {
                ProfileRepository(
                    get(),
                    get()
                )
            } bind IUserData::class
            single {
                KnowledgeArticlesRepository(
                    get(),
                    get()
                )
            } bind IUserData::class
            single {
                TreatmentRepository(
                    get(),
                    get(),
                    get()
                )
            }
            single {
                SupportRepository(
                    get()
                )
            }
            single {
                DashboardRepository(
                    get(),
                    get()
                )
            }
            single {
                PhysicianRepository(
                    get(),
                    get()
                )
            } bind IUserData::class
            single {
                SleepSessionRepository(
                    get()
                )
            }
            single {
                PartnerFeedbackRepository(
                    get()
                )
            } bind IUserData::class
            single {
                ProSurveyRepository(
                    get()
                )
            } bind IUserData::class
        }
        // Koin throws if it has already been started, so running create a second time in the same
        // process fails here.
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(context)
            modules(coreModule)
        }
        return coreModule
    }

    /**
     * With no prerequisites, Startup may run this at any point. Initializers that resolve these
     * Koin definitions should list this class as a dependency.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
