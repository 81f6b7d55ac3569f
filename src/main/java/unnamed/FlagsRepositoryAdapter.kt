/*
 * Adapts a profile source to the flags repository: reads go straight to source.fetch, and a flag
 * update packs its nine boolean arguments into one ChangeSubscriptionsRequest for source.update,
 * whose result is returned unchanged.
 */
package unnamed

internal class FlagsRepositoryAdapter(
    private val source: ProfileSource,
) : FlagsRepository {

    override suspend fun awaitValue() = source.fetch()

    /**
     * Each parameter maps to the field of the same name, so a caller must pass every flag, not
     * only the ones that changed.
     */
    override suspend fun updateFlags(
        cloudData: Boolean,
        linkForBothParties: Boolean,
        cookies: Boolean,
        hotKeysV2: Boolean,
        getUserOnSuccess: Boolean,
        hotKeysV6: Boolean,
        boostedChatV2: Boolean,
        suspiciousToxicSwearingNotification: Boolean,
        stickerSuggestionsV2: Boolean,
    ) = source.update(
        request = ChangeSubscriptionsRequest(
            cloudData = cloudData,
            linkForBothParties = linkForBothParties,
            cookies = cookies,
            hotKeysV2 = hotKeysV2,
            getUserOnSuccess = getUserOnSuccess,
            hotKeysV6 = hotKeysV6,
            boostedChatV2 = boostedChatV2,
            suspiciousToxicSwearingNotification = suspiciousToxicSwearingNotification,
            stickerSuggestionsV2 = stickerSuggestionsV2,
        ),
    )
}
