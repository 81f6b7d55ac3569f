/*
 * Provides three Compose screens and the helpers that choose how database work is run.
 * ShowActionsSheet turns a ButtonUiState into a sheet of sections and sends every user choice as
 * an Int through one onAction callback. ShowSelectionList keeps a pager, a tab row and the
 * collected TokenFlow state in step, and reports page changes through the same kind of callback.
 * The database functions check the thread, the compatibility mode and any transaction in progress
 * before passing a block to Database.perform, either blocking the caller or switching coroutine
 * context.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

/**
 * Stacks a title, a description, the region list, six titled sections and a final full-width
 * button, all drawn on one background with rounded bottom corners.
 */
@Composable
fun ShowActionsSheet(
    uiState: ButtonUiState,
    onAction: (Int) -> Unit,
) {
    // Computed once so that all six sections and the final button are disabled together whenever
    // isBusy is true.
    val enabled = !uiState.isBusy
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = LocalAppColors.current.background,
                shape = RoundedCornerShape(
                    bottomEnd = 20.dp,
                    bottomStart = 20.dp,
                ),
            )
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        HorizontalDivider(color = LocalAppColors.current.divider)
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(2131887447),
            modifier = Modifier,
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.title,
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = stringResource(2131887448),
            modifier = Modifier,
            color = LocalAppColors.current.textSecondary,
            style = LocalAppTypography.current.body,
        )
        Spacer(modifier = Modifier.height(18.dp))
        FullWidthList(uiState.selectedRegion, uiState.availableRegions, onAction)
        Spacer(modifier = Modifier.height(18.dp))
        // Each block pairs a title and subtitle with a fixed section index from 0 to 5 given to
        // SectionContent. Moving a block on screen means moving its index with it.
        accentMeshShape(stringResource(2131887431), stringResource(2131887432)) {
            SectionContent(uiState, enabled, onAction, 0)
        }
        Spacer(modifier = Modifier.height(18.dp))
        accentMeshShape(stringResource(2131887437), stringResource(2131887438)) {
            SectionContent(uiState, enabled, onAction, 1)
        }
        Spacer(modifier = Modifier.height(18.dp))
        accentMeshShape(stringResource(2131887433), stringResource(2131887434)) {
            SectionContent(uiState, enabled, onAction, 2)
        }
        Spacer(modifier = Modifier.height(18.dp))
        accentMeshShape(stringResource(2131887439), stringResource(2131887440)) {
            SectionContent(uiState, enabled, onAction, 3)
        }
        Spacer(modifier = Modifier.height(18.dp))
        accentMeshShape(stringResource(2131887445), stringResource(2131887446)) {
            SectionContent(uiState, enabled, onAction, 4)
        }
        Spacer(modifier = Modifier.height(18.dp))
        accentMeshShape(stringResource(2131887435), stringResource(2131887436)) {
            SectionContent(uiState, enabled, onAction, 5)
        }
        Spacer(modifier = Modifier.height(18.dp))
        // The label follows isLoading, while clickability follows isBusy through enabled. If
        // isLoading is true and isBusy is false, the button shows the loading label and can still
        // be clicked.
        val loadingText = if (uiState.isLoading) {
            stringResource(2131887426)
        } else {
            stringResource(2131887425)
        }
        // The handler is remembered with uiState and onAction as keys, so it is rebuilt whenever
        // either changes and never clicks through with stale state.
        Button(
            onClick = remember(uiState, onAction) { ButtonClickHandler(11, uiState, onAction) },
            modifier = Modifier
                .height(37.dp)
                .fillMaxWidth(),
            enabled = enabled,
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(containerColor = LocalAppColors.current.accent),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
        ) {
            Text(text = loadingText)
        }
        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Shows state.pages in a full-screen pager, with a close button, a bottom action bar and optional
 * tabs. visiblePage carries the tab selection into the pager, and currentPage carries swipes back
 * out through onAction.
 */
@Composable
fun ShowSelectionList(
    tokenFlow: TokenFlow,
    onAction: (Int) -> Unit,
) {
    val state by tokenFlow.collectAsState()
    // Seeded only once from state.backgroundAlpha, because remember has no key. PageTabs writes to
    // it when a tab is chosen, and later changes in state do not reset it.
    val visiblePage = remember { mutableIntStateOf(state.backgroundAlpha) }
    // Updated from the scale that ItemPager reports. Any value other than 1f hides the tabs
    // through showTabs.
    val groupAlpha = remember { mutableFloatStateOf(1f) }
    // Tabs are only shown while the content is not zoomed
    val showTabs = remember { derivedStateOf { groupAlpha.floatValue == 1f } }
    // The page count is a lambda, so the pager picks up changes in the size of state.pages without
    // being recreated.
    val pagerState = rememberPagerState(initialPage = state.backgroundAlpha) { state.pages.size }
    // Restarts on each new tab index and cancels any scroll still running. Picking tab 3 and then
    // tab 1 quickly ends on page 1.
    LaunchedEffect(visiblePage.intValue) {
        pagerState.animateScrollToPage(visiblePage.intValue)
    }
    // Runs each time the pager settles on a new page, whether by swipe or by the animation above.
    // The check skips the page that state already holds; on first composition both are
    // backgroundAlpha, so nothing is sent.
    LaunchedEffect(pagerState.currentPage) {
        if (state.backgroundAlpha != pagerState.currentPage) {
            onAction(pagerState.currentPage)
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background, RectangleShape)
            .then(ScreenContentInsets),
        contentAlignment = Alignment.Center,
    ) {
        ItemPager(
            Modifier.fillMaxSize(),
            pagerState,
            state.pages,
            { scale -> groupAlpha.floatValue = scale },
            remember(onAction) { ItemClickHandler(19, onAction) },
        )
        CloseButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp),
            onClick = remember(onAction) { ActionClickHandler(8, onAction) },
        )
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            BottomActionBar(onClick = remember(onAction) { ActionClickHandler(9, onAction) })
            // With zero or one tab, no tab row is composed at all.
            if (state.tabs.size > 1) {
                // Tabs fade in over 150 ms and slide down by their full height over 150 ms when
                // hidden.
                AnimatedVisibility(
                    visible = showTabs.value,
                    modifier = Modifier.fillMaxWidth(),
                    enter = fadeIn(animationSpec = tween(150, easing = FastOutLinearInEasing)),
                    exit = slideOutVertically(
                        animationSpec = tween(150, easing = FastOutLinearInEasing),
                        targetOffsetY = { fullHeight -> fullHeight },
                    ),
                ) {
                    PageTabs(pagerState, state.tabs, visiblePage)
                }
            }
        }
    }
}

@Composable
fun ShowProgress() {
    // Passes a click handler that does nothing.
    openCameraShow(onClick = {})
}

// Coroutine context for database work; not allowed from inside a suspending transaction in compatibility mode
suspend fun getCoroutineContext(database: Database): CoroutineContext {
    if (database.inCompatibilityMode()) {
        if (coroutineContext[TransactionElement.Key] == null) {
            return database.coroutineScope.coroutineContext
        }
        failOnTransactionContext()
    }
    return database.coroutineScope.coroutineContext
}

/**
 * Blocks the calling thread until database.perform returns its result. It first rejects calls from
 * the main thread, then rejects some calls made under compatibility mode.
 */
fun <R> performBlocking(
    database: Database,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (DatabaseConnection) -> R,
): R {
    database.assertNotMainThread()
    // In compatibility mode, a suspending transaction id on this thread while the database reports
    // no open transaction is treated as a leaked context, and the call stops here.
    if (database.inCompatibilityMode() && !database.inTransaction() && database.suspendingTransactionId.get() != null) {
        error("Cannot access database on a different coroutine context inherited from a suspending transaction.")
    }
    return runBlockingTask { database.perform(isReadOnly, inTransaction, block) }
}

/**
 * Returns whatever database.perform produces for the block. If compatibility mode is on and the
 * database is open and inside a transaction, the work joins that transaction's context.
 */
suspend fun performSuspending(
    database: Database,
    isReadOnly: Boolean,
    block: ConnectionBlock,
): Any? {
    if (database.inCompatibilityMode() && database.isOpen() && database.inTransaction()) {
        return database.runInTransactionContext(isReadOnly) {
            database.perform(isReadOnly, block)
        }
    }
    // Reached when there is no open transaction to join. The work is moved onto the database
    // scope's context, which getCoroutineContext checks first.
    val context = getCoroutineContext(database)
    return withContext(context) {
        database.perform(isReadOnly, block)
    }
}
