/*
 * Runs the phone-number step of the profile flow: the user picks a country from a searchable
 * overlay list, types a number, and submits the country code joined to that number for SMS
 * verification. The fragment is its own text watcher, so each edit of the number field decides
 * whether submit is enabled. A country reaches onCountrySelected either from the list adapter or
 * from the view model's stored values, and that call sets the code label and flag and clears the
 * field. toggleCountriesDialog shows the list and search view while hiding submit, and back first
 * closes that overlay.
 */
package com.lantalix.app.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.lantalix.app.R
import com.lantalix.app.databinding.FragmentProfilePhoneBinding
import com.lantalix.core.data.model.Country
import com.lantalix.core.utils.isoCountries
import com.lantalix.core.utils.showKeyboard
import com.lantalix.core.utils.extensions.isPhoneValid
import com.lantalix.core.utils.extensions.loadCircleImage
import com.lantalix.core.utils.extensions.setOnClickAndDisableListener
import com.lantalix.core.utils.extensions.setVisibleOrGone
import com.lantalix.core.utils.extensions.setVisibleOrInvisible
import com.lantalix.core.utils.extensions.visibleOrGone

class ProfilePhoneFragment : BaseProfileFragment(),
    TextWatcher {

    private lateinit var binding: FragmentProfilePhoneBinding
    private var selectedCountry: Country? = null
    /**
     * Stored number loaded by updateSelectedValues; isPhoneValid compares edits against it.
     */
    private var currentPhoneNumber = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfilePhoneBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProfilePhoneFragment.viewModel
        }
        viewModel.setStep(ProfileSetupStep.SET_PHONE_NUMBER)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the text watcher is attached, so its setText does not reach
        // afterTextChanged; it sets the button state itself.
        updateSelectedValues()
        binding.close.setVisibleOrInvisible(args.allowBackNavigation)
        binding.close.setOnClickListener {
            goBack()
        }
        binding.editTextField.addTextChangedListener(this)
        binding.buttonSubmit.setOnClickAndDisableListener {
            // No separator is added: a label of "+1" and a field of "5551234" give "+15551234".
            viewModel.phone.value = binding.textViewCountryCode.text.toString() + binding.editTextField.text.toString()
            onButtonSubmitClick(ProfilePhoneFragmentDirections.toProfilePhoneVerificationFragment())
        }
        binding.imageViewCountryOpen.setOnClickListener { toggleCountriesDialog(true) }
        binding.textViewCountryCode.setOnClickListener { toggleCountriesDialog(true) }
        binding.textViewFieldLabel.setOnClickListener { toggleCountriesDialog(true) }
        binding.containerButtons.setOnClickListener { toggleCountriesDialog(true) }

        // Kept as the unfiltered source: every query filters this full list rather than the
        // current dataSet, so an empty query restores all countries.
        val countries = isoCountries
        val adapter = CountryListItemAdapter(
            countries,
            listener = { onCountrySelected(it) },
        )
        binding.listViewCountries.let {
            it.setHasFixedSize(true)
            it.adapter = adapter
        }
        binding.searchViewCountries.let {
            // With a filter active, close only clears the query, and the submit flag makes
            // onQueryTextSubmit reset the list; a second close hides the overlay. Returning true
            // replaces the SearchView's default close handling.
            it.setOnCloseListener {
                if (adapter.hasFilterCondition) {
                    it.setQuery("", true)
                } else {
                    toggleCountriesDialog(false)
                }
                true
            }
            it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    with(adapter) {
                        // A blank or whitespace-only query counts as no filter; otherwise matching
                        // is a case-insensitive name prefix, so "ger" keeps "Germany". Returning
                        // false leaves default handling to the SearchView.
                        hasFilterCondition = query.isNullOrBlank().not() && query.orEmpty().isNotEmpty()
                        dataSet = if (hasFilterCondition.not()) {
                            countries
                        } else {
                            countries.filter { item ->
                                item.name.startsWith(query.orEmpty(), true)
                            }
                        }
                        notifyDataSetChanged()
                    }
                    return false
                }

                override fun onQueryTextChange(changedText: String?): Boolean {
                    with(adapter) {
                        // Same filtering as on submit, applied on every keystroke.
                        hasFilterCondition = changedText.isNullOrBlank().not() && changedText.orEmpty().isNotEmpty()
                        dataSet = if (hasFilterCondition.not()) {
                            countries
                        } else {
                            countries.filter { item ->
                                item.name.startsWith(changedText.orEmpty(), true)
                            }
                        }
                        notifyDataSetChanged()
                    }
                    return false
                }
            })
        }

        // LiveData also delivers a value that is already set, so this can repeat the refresh done
        // at view creation.
        viewModel.country.observe(viewLifecycleOwner) {
            updateSelectedValues()
        }
    }

    override fun goBack() {
        // While the country overlay is open, back only closes it.
        if (binding.listViewCountries.visibleOrGone) {
            toggleCountriesDialog(false)
        } else {
            // When back navigation is not allowed, back does nothing here; otherwise the pending
            // number is reset before leaving.
            if (args.allowBackNavigation) {
                viewModel.resetPhoneNumber()
                super.goBack()
            }
        }
    }

    /**
     * Only afterTextChanged is used; these two callbacks are required by TextWatcher.
     */
    override fun beforeTextChanged(value: CharSequence?, start: Int, v: Int, end: Int) {}

    override fun onTextChanged(value: CharSequence?, start: Int, v: Int, end: Int) {}

    override fun onButtonSubmitClick(nextDirection: NavDirections) {
        // Sends the value built in the submit listener, or an empty string if none was set; an
        // error opens the result screen with a type derived from it.
        viewModel.requestSmsCodeVerification(
            viewModel.phone.value ?: "",
            onSuccess = { navigate(nextDirection) },
            onError = { navigate(R.id.resultFragment, bundleOf("type" to getPhoneVerificationErrorResultType(it))) },
        )
    }

    override fun afterTextChanged(value: Editable?) {
        // Runs on each edit, including the clear done by onCountrySelected.
        binding.buttonSubmit.isEnabled = isPhoneValid(value.toString())
    }

    // Outside profile setup, an unchanged number cannot be submitted again
    private fun isPhoneValid(value: String) = value.isPhoneValid() && (viewModel.isProfileSetupMode || value != currentPhoneNumber)

    /**
     * Opening expands the search view so it can take input at once; closing clears the query
     * without submitting, and the text change resets the list through onQueryTextChange.
     */
    private fun toggleCountriesDialog(isOpen: Boolean) {
        binding.listViewCountries.setVisibleOrGone(isOpen)
        binding.searchViewCountries.setVisibleOrGone(isOpen)
        if (isOpen) {
            binding.searchViewCountries.setIconifiedByDefault(true)
            binding.searchViewCountries.isFocusable = true
            binding.searchViewCountries.isIconified = false
        } else {
            binding.searchViewCountries.setQuery("", false)
        }
        binding.buttonSubmit.setVisibleOrGone(!isOpen)
    }

    private fun onCountrySelected(country: Country) {
        selectedCountry = country
        toggleCountriesDialog(false)
        binding.textViewCountryCode.text = country.phoneCode
        binding.editTextField.let {
            it.text.clear()
            it.requestFocus()
            it.showKeyboard()
        }
        setCountryFlag(country.code)
    }

    private fun setCountryFlag(countryCode: String) {
        binding.imageViewFlag.visibility = View.VISIBLE
        binding.imageViewFlag.loadCircleImage(viewModel.getCountryFlagUrl(countryCode))
    }

    /**
     * onCountrySelected clears the field, so the stored number must be set after it to survive.
     */
    private fun updateSelectedValues() {
        selectedCountry = viewModel.getPhoneNumberCountry()
        currentPhoneNumber = viewModel.getPhoneNumber()
        selectedCountry?.let { onCountrySelected(it) }
        binding.editTextField.let {
            it.setText(currentPhoneNumber)
            it.requestFocus()
            it.setSelection(it.text.toString().length)
            it.showKeyboard()
        }
        binding.buttonSubmit.isEnabled = isPhoneValid(currentPhoneNumber)
    }

    /**
     * Read lazily from the fragment's arguments; allowBackNavigation is false when not passed.
     */
    private val args by navArgs<ProfilePhoneFragmentArgs>()
}
