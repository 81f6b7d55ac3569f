/*
 * Covers the bonus points and screens near them: charity donations and their limits, inviting
 * friends by phone or from contacts, feedback ideas with the support chat, questionnaires and the
 * call-us phone. PhoneBook answers contacts queries with three fixed rows. VitsTest drives view
 * models against the test server and its store. SupportChatPhotoTest runs the attachment upload in
 * its own class.
 */
package ru.renrevia.feature.vitamins

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import ru.renrevia.androidApp.AppTest
import ru.renrevia.androidApp.feature.charity.presentation.view.CharityView
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.core.models.invitefriend.ContactPermissionStatus
import ru.renrevia.domain.feedback.models.AttachmentStatus
import ru.renrevia.feature.callus.presentation.viewmodel.CallUsViewModel
import ru.renrevia.feature.charity.domain.model.CharityScreenAction
import ru.renrevia.feature.charity.domain.model.CharityScreenEvent
import ru.renrevia.feature.charity.presentation.viewmodel.CharityViewModel
import ru.renrevia.feature.core.data.model.CharityVitsRequest
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IVitaminsRepository
import ru.renrevia.feature.feedback.data.model.FeedbackTypeCode
import ru.renrevia.feature.feedback.data.model.ResponseToneEnum
import ru.renrevia.feature.feedback.domain.repository.IFeedbackRepository
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.FeedbackAttachmentModel
import ru.renrevia.feature.feedbackattachmentgallery.presentation.viewmodel.AttachmentGalleryViewModel
import ru.renrevia.feature.feedbackchat.domain.model.FeedbackChatScreenEvent
import ru.renrevia.feature.feedbackchat.presentation.viewmodel.FeedbackChatViewModel
import ru.renrevia.feature.feedbackhistory.presentation.viewmodel.FeedbackHistoryViewModel
import ru.renrevia.feature.feedbackidea.domain.model.FeedbackIdeaScreenEvent
import ru.renrevia.feature.feedbackidea.presentation.viewmodel.FeedbackIdeaViewModel
import ru.renrevia.feature.invitefriend.domain.model.ContactListScreenEvent
import ru.renrevia.feature.invitefriend.domain.model.ContactsPermissionScreenEvent
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendScreenAction
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendScreenEvent
import ru.renrevia.feature.invitefriend.domain.repository.IInviteFriendsRepository
import ru.renrevia.feature.invitefriend.presentation.viewmodel.ContactListViewModel
import ru.renrevia.feature.invitefriend.presentation.viewmodel.ContactsPermissionViewModel
import ru.renrevia.feature.invitefriend.presentation.viewmodel.InviteFriendViewModel
import ru.renrevia.feature.surveys.domain.model.MultiOptionsQuestion
import ru.renrevia.feature.surveys.domain.model.QuestionnaireScreenEvent
import ru.renrevia.feature.surveys.domain.model.SingleOptionQuestion
import ru.renrevia.feature.surveys.domain.repository.ISurveyRepository
import ru.renrevia.feature.surveys.presentation.viewmodel.QuestionnaireViewModel
import ru.renrevia.feature.vitamins.presentation.viewmodel.MyVitaminsViewModel

/** The phone's address book: the contacts provider's phone numbers, in name order. */
class PhoneBook : ContentProvider() {
    /**
     * true reports the provider as created; it keeps no data of its own.
     */
    override fun onCreate() = true
    /**
     * Every query gets the same three rows whatever the uri, selection or order. The cursor takes
     * the caller's column list, and addRow throws unless that list has three columns.
     */
    override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
        MatrixCursor(columns).apply {
            addRow(arrayOf("1", "Анна", "+7 900 111-22-33"))
            addRow(arrayOf("2", "Борис", "8 (912) 345-67-89"))
            // Only Анна and Борис are expected in the contact list below; this third row must be
            // left out.
            addRow(arrayOf("3", "Офис", "495 123-45-67"))
        }
    override fun getType(uri: Uri): String? = null
    /**
     * Writes are refused: no uri is returned and zero rows change.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
}

class VitsTest : AppTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** The app's user on the server is signed in and has [vits] bonus points. */
    private fun giveVits(vits: Int) {
        // The balance request runs first, and the server store is edited only after it. Every user
        // in the store then gets role User and the given balance.
        await { inject<IVitaminsRepository>().getVitBalanceDetails() }
        server.store.users.values.forEach { it.role = "User"; it.vitBalance = vits }
    }

    @Test
    fun pointsGivenToCharity_leaveTheBalanceAndShowInMyVits() {
        giveVits(100)
        val charity = inject<CharityViewModel>()
        waitUntil { charity.state.value.vitBalance == 100 }
        // The action list is taken before the donation, so a ShowThankDialog sent by it can be
        // found below.
        val actions = charity.actions()
        charity.obtainEvent(CharityScreenEvent.UserNameChanged("Анна"))
        charity.obtainEvent(CharityScreenEvent.EnteredVitsAmountChanged(30))
        // The button is expected on once both a name and an amount are set.
        waitUntil { charity.state.value.isDonateBtnEnabled }
        charity.obtainEvent(CharityScreenEvent.DonateVits)
        waitUntil { actions.contains(CharityScreenAction.ShowThankDialog(30)) }
        // 100 - 30 = 70, and the rating's topUsers is expected to fill once the donation is in.
        waitUntil { charity.state.value.vitBalance == 70 && charity.state.value.topUsers.isNotEmpty() }

        val myVits = inject<MyVitaminsViewModel>()
        waitUntil { !myVits.state.value.isLoading }
        assertEquals(70, myVits.state.value.vitsAmount)
        // The log holds exactly one entry, the donation, as a change of -30.
        assertEquals(-30, myVits.state.value.vitsLog.single().vitsChange)
    }

    @Test
    fun charityAmountIsCappedByTheBalance_needsANameOrAnonymity_moreThanTheBalanceIsRefused() {
        giveVits(50)
        val charity = inject<CharityViewModel>()
        waitUntil { charity.state.value.vitBalance == 50 }
        // An empty name, with the rating not hidden, keeps the button off even with an amount
        // entered.
        charity.obtainEvent(CharityScreenEvent.UserNameChanged(""))
        charity.obtainEvent(CharityScreenEvent.EnteredVitsAmountChanged(80))
        // 80 asked against a balance of 50 is clamped to 50 in the state.
        waitUntil { charity.state.value.enteredVits == 50 }
        assertFalse(charity.state.value.isDonateBtnEnabled)
        // Hiding from the rating is enough to enable the button without a name.
        charity.obtainEvent(CharityScreenEvent.HideInRatingChanged)
        waitUntil { charity.state.value.isDonateBtnEnabled }
        // The repository call goes around the view model's clamp: 80 sent straight against a
        // balance of 50, with an empty name and true, must come back as a failure.
        assertTrue(await { inject<IVitaminsRepository>().putCharityVits(CharityVitsRequest(80, "", true)) }.isFailure)
    }

    /** While a donation is sent the form stays on the screen, also with no one in the rating yet. */
    @Test
    fun theCharityFormStaysWhileADonationIsSent() {
        giveVits(100)
        val charity = inject<CharityViewModel>()
        waitUntil { charity.state.value.vitBalance == 100 }
        // A copy of the loaded state with an empty rating and the loading flag set; the view gets
        // this state directly, not the view model.
        val sending = charity.state.value.copy(topUsers = emptyList(), isDonateBtnLoading = true)
        // The empty event lambda means nothing the view emits is handled.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { RenreviaTheme { CharityView(sending) {} } }
        // The form's text must still be found while sending with no rating.
        compose.onNodeWithText("Charity donate").assertExists()
    }

    @Test
    fun aFriendInvitedByPhone_isThanked_aWrongNumberIsRefused() {
        val invite = inject<InviteFriendViewModel>()
        val actions = invite.actions()
        invite.obtainEvent(InviteFriendScreenEvent.OnPhoneChange("+7 900 123-45-67"))
        invite.obtainEvent(InviteFriendScreenEvent.InviteFriendClick())
        waitUntil { actions.any { it is InviteFriendScreenAction.ShowThankInvitedUserBottomSheet } }
        // The spaced +7 number reaches the server as 79001234567: digits only, without the plus.
        assertEquals("79001234567", await { inject<IInviteFriendsRepository>().getInvitedFriends() }.getOrThrow().single().custPhone)
        waitUntil { invite.state.value.invitedFriendCount == 1 } // the list reloaded after the thanks: it clears the field

        invite.obtainEvent(InviteFriendScreenEvent.OnPhoneChange("123"))
        invite.obtainEvent(InviteFriendScreenEvent.InviteFriendClick())
        waitUntil { invite.state.value.inviteFriendByNumberModel.errorText != null }
        // The three-digit number sets errorText, and the server's list stays at the one friend
        // invited above.
        assertEquals(1, await { inject<IInviteFriendsRepository>().getInvitedFriends() }.getOrThrow().size)
    }

    @Test
    fun contactsAllowedOpenTheContactList_aPickedContactFillsTheInvite_aRefusalForGoodShowsTheDeniedSheet() {
        // Routes are recorded from here, before the permission results, so both the denied and the
        // list route are caught.
        val routes = navigatedTo()
        val invite = inject<InviteFriendViewModel>()
        val actions = invite.actions()
        // NOT_DETERMINED first leads to the permission request sheet, not straight to the
        // contacts.
        invite.obtainEvent(InviteFriendScreenEvent.SetPermissionStatus(ContactPermissionStatus.NOT_DETERMINED))
        waitUntil { actions.any { it is InviteFriendScreenAction.ShowGetContactsPermissionBottomSheet } }
        // handlePermissionEvent is called on the class itself, with no instance injected. (false,
        // false) is expected to lead to the denied route and (true, false) to the contact list.
        ContactsPermissionViewModel.handlePermissionEvent(ContactsPermissionScreenEvent.PermissionResult(false, false))
        waitUntil { Route.ContactsPermissionDenied in routes }
        ContactsPermissionViewModel.handlePermissionEvent(ContactsPermissionScreenEvent.PermissionResult(true, false))
        waitUntil { Route.ContactsList in routes }

        // The provider is registered under the contacts authority before ContactListViewModel is
        // injected, so its loading gets PhoneBook's rows.
        Robolectric.buildContentProvider(PhoneBook::class.java).create(ContactsContract.AUTHORITY)
        val contacts = inject<ContactListViewModel>()
        waitUntil { !contacts.state.value.isLoading }
        assertEquals(listOf("Анна", "Борис"), contacts.state.value.listContacts.map { it.contactModel.name }) // not a Russian mobile: left out
        // бор finds Борис despite the capital letter, leaving one contact.
        contacts.handleEvent(ContactListScreenEvent.SetContactSearchQuery("бор"))
        waitUntil { contacts.state.value.listContacts.size == 1 }
        contacts.handleEvent(ContactListScreenEvent.OnContactClick(contacts.state.value.listContacts.single()))
        contacts.handleEvent(ContactListScreenEvent.InviteFriendClick)
        waitUntil { invite.state.value.inviteFriendByNumberModel.phone.isNotEmpty() }
        // 8 (912) 345-67-89 from the phone book comes back as +7 (912) 345-67-89: the leading 8
        // becomes +7 and the spacing is normalised.
        assertEquals("+7 (912) 345-67-89", invite.state.value.inviteFriendByNumberModel.phone)
    }

    @Test
    fun anIdeaSentShowsInTheHistory_aWrongEmailBlocksSending_supportAnswersInItsChat() {
        val idea = inject<FeedbackIdeaViewModel>()
        idea.obtainEvent(FeedbackIdeaScreenEvent.UserNameChanged("Анна"))
        idea.obtainEvent(FeedbackIdeaScreenEvent.FeedbackTextChanged("Добавьте тёмную тему"))
        idea.obtainEvent(FeedbackIdeaScreenEvent.UserEmailChanged("anna@"))
        // anna@ has no domain, so isEmailCorrect turns false and sending stays off even though
        // name and text are filled.
        waitUntil { !idea.state.value.isEmailCorrect }
        assertFalse(idea.state.value.isSendButtonEnabled)
        idea.obtainEvent(FeedbackIdeaScreenEvent.UserEmailChanged("anna@example.ru"))
        waitUntil { idea.state.value.isSendButtonEnabled }
        idea.obtainEvent(FeedbackIdeaScreenEvent.SendButtonClick)
        // A non-empty feedbackNumber marks the idea as sent; the history entry is matched on that
        // number below.
        waitUntil { idea.state.value.feedbackNumber.isNotEmpty() }

        val history = inject<FeedbackHistoryViewModel>()
        waitUntil { history.state.value.feedbackList.isNotEmpty() }
        val request = history.state.value.feedbackList.first { it.feedbackNum == idea.state.value.feedbackNumber }

        val support = inject<IFeedbackRepository>()
        // The message goes through the repository under the request's uid, and the last message
        // read back by that uid must carry its text.
        assertTrue(await { support.sendMessage(request.uid, "Когда ждать?", emptyList()) }.isSuccess)
        assertEquals("Когда ждать?", await { support.getFeedback(request.uid) }.getOrThrow().messages!!.last().text)

        val callUs = inject<CallUsViewModel>(Route.CallUs(null))
        waitUntil { !callUs.state.value.isLoading }
        // Separate from the idea above: only the call-us screen's loaded phone is compared.
        assertEquals("+7 800 000-00-00", callUs.state.value.phone)
    }

    @Test
    fun theActiveQuestionnaireAnswered_isNoLongerOffered() {
        val surveys = inject<ISurveyRepository>()
        // The id of the questionnaire active for main; !! fails the test if there is none.
        val id = await { surveys.getActiveQuestionnaire("main") }.getOrThrow().id!!
        val questionnaire = inject<QuestionnaireViewModel>(Route.Questionnaire(id))
        waitUntil { !questionnaire.state.value.isLoading }
        // With no answers yet, sending is off.
        assertFalse(questionnaire.state.value.isSendButtonEnabled)
        val questions = questionnaire.state.value.questions
        // One answer for the single-option question (its second option) and one for the
        // multi-option question (its first) are expected to enable sending. single() requires
        // exactly one question of each type.
        questionnaire.obtainEvent(QuestionnaireScreenEvent.SelectSingleOptions(questions.filterIsInstance<SingleOptionQuestion>().single().options[1]))
        questionnaire.obtainEvent(QuestionnaireScreenEvent.SelectMultiOptions(questions.filterIsInstance<MultiOptionsQuestion>().single().options[0]))
        waitUntil { questionnaire.state.value.isSendButtonEnabled }
        questionnaire.obtainEvent(QuestionnaireScreenEvent.SaveAnswers)
        // After saving, the repository still answers for main, but with a null id.
        waitUntil { await { surveys.getActiveQuestionnaire("main") }.getOrThrow().id == null }
    }
}

/** The support chat's upload in a JVM of its own: what it leaves running must not stall the tests above. */
class SupportChatPhotoTest : AppTest() {
    @Test
    fun aPhotoSentInTheSupportChat_opensInTheGallery_aFileOf5MbIsNotSent() {
        val support = inject<IFeedbackRepository>()
        // sendFeedback opens a question, and the chat's uid is cut from the returned dialogUrl
        // after Uid=; !! fails if no url comes back.
        val uid = await { support.sendFeedback(FeedbackTypeCode.Question, "Где мой заказ?", "Анна", "anna@example.ru", null, null,
            ResponseToneEnum.None, null, null) }.getOrThrow().dialogUrl!!.substringAfter("Uid=")
        // A 1000-byte temporary file, the size later read back from the gallery's URL.
        val photo = File.createTempFile("receipt", ".jpg").apply { writeBytes(ByteArray(1000) { 1 }) }
        val chat = inject<FeedbackChatViewModel>(Route.FeedbackChat(uid))
        chat.obtainEvent(FeedbackChatScreenEvent.OnStart)
        chat.obtainEvent(FeedbackChatScreenEvent.AddFile("receipt.jpg", photo.path, "image/jpeg", photo.length()))
        // The same path is declared as video/mp4 of 5 * 1024 * 1024 = 5,242,880 bytes; this second
        // attachment is expected in Error status.
        chat.obtainEvent(FeedbackChatScreenEvent.AddFile("video.mp4", photo.path, "video/mp4", 5L * 1024 * 1024))
        chat.obtainEvent(FeedbackChatScreenEvent.FeedbackTextChanged("Чек"))
        waitUntil { chat.state.value.isSendEnabled && chat.state.value.attachments.size == 2 }
        assertEquals(AttachmentStatus.Error, chat.state.value.attachments[1].status)
        chat.obtainEvent(FeedbackChatScreenEvent.SendButtonClick)
        // Two messages, this one last, and an empty attachment tray, the errored video included.
        waitUntil { chat.state.value.messages.size == 2 && chat.state.value.attachments.isEmpty() }
        val sent = chat.state.value.messages.last()
        // Only the jpg went out; single() rejects a second attachment.
        assertEquals("jpg", sent.attachments.single().fileType)

        chat.obtainEvent(FeedbackChatScreenEvent.OnAttachmentClick(sent, 0))
        // The click names attachment 0 and the gallery route index 0; the gallery's list must
        // equal the message's attachments.
        val gallery = inject<AttachmentGalleryViewModel>(Route.FeedbackAttachmentGallery(0))
        waitUntil { gallery.state.value.attachments.isNotEmpty() }
        assertEquals(sent.attachments, gallery.state.value.attachments)
        // Reads the uploaded file back over its URL: 1000 bytes, the size written to the temporary
        // file.
        assertEquals(1000, java.net.URL(gallery.state.value.attachments.single().fileUrl).readBytes().size)
    }
}
