/*
 * String keys for passing a claim result and its bundle.
 */
package ru.renrevia.domain.core.models.claim

object ClaimResultConst {
    const val KEY_REQUEST = "claim_key"
    const val KEY_BUNDLE = "claim_key_bundle"
}
