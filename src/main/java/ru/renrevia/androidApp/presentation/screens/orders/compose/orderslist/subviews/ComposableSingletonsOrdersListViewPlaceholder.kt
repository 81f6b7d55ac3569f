/*
 * Holds six composable lambdas as static fields. Each is built once by composableLambdaInstance
 * from an integer key, a tracked flag of false and a body object. Five of the bodies are
 * InviteBySocialNetsLambda instances with different integer arguments, and one is a
 * ComposableSlotFunction.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderslist.subviews

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ComposableSlotFunction
import unnamed.InviteBySocialNetsLambda

// Composable lambdas kept as singletons so they are created only once
object ComposableSingletonsOrdersListViewPlaceholderKt {
  @JvmField
  val rowPlaceholder: ComposableLambda = composableLambdaInstance(-1862213241, false, InviteBySocialNetsLambda(2))

  @JvmField
  val itemPlaceholder: ComposableLambda = composableLambdaInstance(985391920, false, InviteBySocialNetsLambda(3))

  @JvmField
  val officialViewPlaceholder: ComposableLambda = composableLambdaInstance(-51618481, false, InviteBySocialNetsLambda(4))

  @JvmField
  val loaderPlaceholder: ComposableLambda = composableLambdaInstance(-1088628882, false, InviteBySocialNetsLambda(5))

  /**
   * This is the only entry whose body is a ComposableSlotFunction rather than an
   * InviteBySocialNetsLambda.
   */
  @JvmField
  val progressPlaceholder: ComposableLambda = composableLambdaInstance(756838494, false, ComposableSlotFunction(5))

  @JvmField
  val iconButtonPlaceholder: ComposableLambda = composableLambdaInstance(-2125639283, false, InviteBySocialNetsLambda(6))
}
