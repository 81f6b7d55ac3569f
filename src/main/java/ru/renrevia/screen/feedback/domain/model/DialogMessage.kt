/*
 * One message in a dialog; every field may be null.
 */
package ru.renrevia.screen.feedback.domain.model

import java.util.Date

data class DialogMessage (val date: Date?, val textDate: String?, val own:Boolean?, val text:String?)
