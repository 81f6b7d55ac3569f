/*
 * Fills the claim-organisation block of the product card from a ClaimOrganisationVT item. Each
 * field (name, country, address, email) is shown only when its text is non-empty and hidden
 * otherwise. The phone is turned into a tappable tel: link with Linkify. The website list is
 * rebuilt as one inflated row per URL, each reporting its URL to the item's onCiteClick callback.
 * Because holders are recycled, every bind resets visibility and contents instead of relying on
 * earlier state.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import by.kirich1409.viewbindingdelegate.viewBinding

import java.util.regex.Pattern

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ClaimOrganisationVtBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.extensions.orEmptyString
import ru.renrevia.utils.phoneRegex
import ru.renrevia.utils.recycler.BaseHolder

class ClaimOrganisationViewHolder(
    view: View,
) : BaseHolder<ProductCardVT>(view) {

    private val binding by viewBinding(ClaimOrganisationVtBinding::bind)

    override fun bind(content: ProductCardVT) {
        // Throws ClassCastException if bound with any other ProductCardVT subtype.
        val claimOrganisationVT = content as ProductCardVT.ClaimOrganisationVT
        with(binding) {
            val nameOrganisation = claimOrganisationVT.model.nameClaims.orEmptyString()
            organisationNameTv.setVisible(nameOrganisation.isNotEmpty())
            organisationNameTv.text = nameOrganisation

            val country = claimOrganisationVT.model.countryClaims.orEmptyString()
            organisationCountryTv.setVisible(country.isNotEmpty())
            organisationCountryTv.text = country

            val address = claimOrganisationVT.model.addressClaims.orEmptyString()
            // Visibility is toggled on the organisationAddress container, while the text goes into
            // the inner tvAddrssOrganisation view.
            organisationAddress.setVisible(address.isNotEmpty())
            tvAddrssOrganisation.text = address

            val contactEmail = claimOrganisationVT.model.emailClaims.orEmptyString()
            emailContainer.setVisible(contactEmail.isNotEmpty())
            tvEmail.text = contactEmail

            val contactPhone = claimOrganisationVT.model.numberClaims
            // Visibility here is decided from the raw numberClaims value, before orEmptyString is
            // applied.
            binding.phoneContainer.setVisible(contactPhone.isNotEmpty())
            val contactPhoneText = contactPhone.orEmptyString()
            // When the phone is empty, tvTEL is left untouched; it is only hidden through
            // phoneContainer.
            if (contactPhoneText.isNotEmpty()) {
                SpannableStringBuilder(contactPhoneText).apply {
                    // Clearing autoLinkMask means only the phoneRegex matches below become links,
                    // not whatever the TextView's own autolink rules would detect.
                    binding.tvTEL.autoLinkMask = 0
                    binding.tvTEL.text = this
                    // Each phoneRegex match becomes a URLSpan whose URL is "tel:" plus the number
                    // after sPhoneNumberTransformFilter normalizes it. sPhoneNumberMatchFilter
                    // drops matches with too few digits.
                    Linkify.addLinks(
                        binding.tvTEL,
                        phoneRegex.toPattern(),
                        "tel:",
                        Linkify.sPhoneNumberMatchFilter,
                        Linkify.sPhoneNumberTransformFilter
                    )
                    // Without LinkMovementMethod, taps would not reach the URLSpans and the number
                    // would not be clickable.
                    binding.tvTEL.movementMethod = LinkMovementMethod.getInstance()
                }
            }

            val contactSites = claimOrganisationVT.model.websiteClaimsUrls
            val onCciteClickListener = claimOrganisationVT.onCiteClick
            with(binding) {
                citeImage.setVisible(contactSites.isNotEmpty())
                citeLinks.setVisible(contactSites.isNotEmpty())
                // Clearing first stops a recycled holder from keeping site rows from an earlier
                // item; otherwise the rows would pile up.
                citeLinks.removeAllViews()
                contactSites.forEach {
                    val site = it.orEmptyString()
                    val siteLink =
                        LayoutInflater.from(itemView.context).inflate(R.layout.site_list_item, binding.citeLinks, false).apply {
                        findViewById<TextView>(R.id.tvSite).text = site
                    }
                    citeLinks.addView(siteLink)
                    // Each row's listener captures its own site string, so a tap reports that
                    // row's URL. A null entry is reported as the orEmptyString result.
                    siteLink.setOnClickListener { onCciteClickListener.invoke(site) }
                }
            }
        }
    }
}
