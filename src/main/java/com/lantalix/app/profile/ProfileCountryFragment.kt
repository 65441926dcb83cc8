/*
 * Lets the user pick a country during profile setup, then saves the profile and moves on to the
 * phone step. onCreateView binds the shared viewModel, marks the step and seeds selectedCountry
 * from viewModel.country. onViewCreated wires a filterable list of isoCountries that replaces the
 * country field and submit button while it is open. onCountrySelected is the one path that records
 * a choice, closes the list, moves the label beside the flag and enables submit. Submit copies the
 * choice into viewModel.country and navigates from inside the saveProfile callback.
 */
package com.lantalix.app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavDirections
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentProfileCountryBinding
import com.lantalix.core.data.model.Country
import com.lantalix.core.utils.isoCountries
import com.lantalix.core.utils.extensions.dimension
import com.lantalix.core.utils.extensions.getVisibleOrGone
import com.lantalix.core.utils.extensions.hideKeyboard
import com.lantalix.core.utils.extensions.loadCircleImage
import com.lantalix.core.utils.extensions.setOnClickAndDisableListener
import com.lantalix.core.utils.extensions.setVisibleOrGone

class ProfileCountryFragment : BaseProfileFragment() {

    private lateinit var binding: FragmentProfileCountryBinding

    /**
     * Pending choice; this class writes it to viewModel.country only on submit, so backing out
     * leaves the view model unchanged.
     */
    private var selectedCountry: Country? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileCountryBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProfileCountryFragment.viewModel
        }
        viewModel.setStep(ProfileSetupStep.CHOOSE_COUNTRY)
        // Read here before the views are wired; onViewCreated replays it through onCountrySelected
        // so an earlier choice reappears with its flag and an enabled submit button.
        selectedCountry = viewModel.country.value
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireContext().hideKeyboard(view)

        val countries = isoCountries
        // The adapter starts with the full list, and filtering always derives from countries, so
        // clearing the query restores every entry.
        val adapter = CountryListItemAdapter(countries) { onCountrySelected(it) }

        binding.listViewCountries.apply {
            setHasFixedSize(true)
            setAdapter(adapter)
        }
        // Must follow the adapter setup because onCountrySelected touches the list and search
        // views.
        selectedCountry?.let { onCountrySelected(it) }

        binding.close.setOnClickListener { goBack() }

        binding.buttonSubmit.setOnClickAndDisableListener {
            selectedCountry?.let {
                viewModel.country.value = it
                onButtonSubmitClick(
                    ProfileCountryFragmentDirections.toProfilePhoneFragment(allowBackNavigation = true)
                )
            }
        }

        binding.textViewCountry.setOnClickListener { toggleCountriesDialog(true) }
        binding.textViewFieldLabel.setOnClickListener { toggleCountriesDialog(true) }
        binding.imageViewOpenCountriesDialog.setOnClickListener { toggleCountriesDialog(true) }
        binding.imageViewFlag.setOnClickListener { toggleCountriesDialog(true) }

        binding.searchViewCountries.apply {
            setOnCloseListener {
                // The first close clears an active filter and the second hides the list; returning
                // true stops SearchView's default clear-and-iconify handling.
                if (adapter.hasFilterCondition) this.setQuery("", true) else toggleCountriesDialog(false)
                true
            }
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean = updateAdapter(query)
                override fun onQueryTextChange(query: String?): Boolean = updateAdapter(query)

                fun updateAdapter(query: String?): Boolean {
                    adapter.apply {
                        hasFilterCondition = !query.isNullOrBlank()
                        // The match is a case-insensitive prefix, so "ger" keeps "Germany" but not
                        // "Algeria"; a blank or null query shows every country.
                        dataSet =
                            if (!hasFilterCondition) countries
                            else countries.filter { it.name.startsWith(query ?: "", true) }
                        notifyDataSetChanged()
                    }
                    // Returning false leaves SearchView's own default handling in place.
                    return false
                }
            })
        }
    }

    private fun onCountrySelected(country: Country) {
        view?.let { context?.hideKeyboard(it) }
        selectedCountry = country
        toggleCountriesDialog(false)
        // Submitting an empty query runs updateAdapter, which resets the filter so the list is
        // complete the next time it opens.
        binding.searchViewCountries.setQuery("", true)
        binding.textViewCountry.text = country.name
        binding.buttonSubmit.isEnabled = true
        (binding.textViewCountry.layoutParams as ConstraintLayout.LayoutParams).apply {
            startToStart = -1
            startToEnd = binding.imageViewFlag.id
            // Falls back to a zero margin when the fragment has no context.
            marginStart = context?.run { dimension(R.dimen.space_200) } ?: 0
        }.also {
            // Assigning the params back makes the view apply the new constraints.
            binding.textViewCountry.layoutParams = it
        }
        setCountryFlag(country.code)
    }

    /**
     * The list and search view are shown only when the label and submit button are hidden, and the
     * reverse.
     */
    private fun toggleCountriesDialog(isOpen: Boolean) {
        binding.listViewCountries.setVisibleOrGone(isOpen)
        binding.searchViewCountries.apply {
            setVisibleOrGone(isOpen)
            if (isOpen) {
                // These lines expand the search view and give it focus when the list opens.
                setIconifiedByDefault(true)
                isFocusable = true
                isIconified = false
            }
        }
        binding.textViewCountry.setVisibleOrGone(!isOpen)
        binding.buttonSubmit.setVisibleOrGone(!isOpen)
    }

    private fun setCountryFlag(countryCode: String) {
        binding.imageViewFlag.apply {
            visibility = View.VISIBLE
            loadCircleImage(viewModel.getCountryFlagUrl(countryCode))
        }
    }

    /**
     * Back closes an open country list first and leaves the screen only when the list is already
     * hidden.
     */
    override fun goBack() =
        if (binding.listViewCountries.getVisibleOrGone()) toggleCountriesDialog(false)
        else super.goBack()

    override fun onButtonSubmitClick(nextDirection: NavDirections) {
        // Navigation runs inside the callback passed to saveProfile rather than right after the
        // call.
        viewModel.saveProfile { handleNavigation(nextDirection) }
    }
}
