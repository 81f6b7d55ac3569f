package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ColorSpace
import android.hardware.display.DisplayManager
import android.view.Display

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.sqlite.SQLiteConnection
import androidx.compose.ui.graphics.colorspace.ColorSpace as ComposeColorSpace

object ScreenUtils {

    /**
     * Only the top Spacer and the indicator Box carry weight(1f), so they share the leftover
     * height equally. The image and message column and the button keep their natural height.
     */
    @JvmStatic
    @Composable
    fun ProgressTimerContent(progress: Int, onTimerFinished: (Unit) -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.background),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.weight(1.0f))
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(painter = painterResource(id = 2131231315), contentDescription = null)
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(id = 2131886648),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = LocalAppColors.current.textPrimary,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                    style = LocalAppTypography.current.body
                )
            }
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1.0f),
                contentAlignment = Alignment.Center
            ) {
                // Progress is read on a five-step scale: 3 gives a 0.6 fill and 5 a full ring.
                val progressFraction = runCatching { progress / 5.0f }.getOrNull() ?: 0.0f
                // When progress changes, the ring animates from the previous fraction to the new
                // one.
                val animatedProgress by animateFloatAsState(
                    targetValue = progressFraction,
                    label = "Progress animation"
                )
                CircularProgressIndicator(
                    progress = { animatedProgress },
                    modifier = Modifier
                        .size(80.dp)
                        .clip(CircleShape),
                    color = LocalAppColors.current.accent,
                    trackColor = LocalAppColors.current.accent.copy(alpha = 0.5f),
                    gapSize = 0.dp
                )
                // Each change of progress cross-fades the old number out and the new one in over
                // the ring.
                AnimatedContent(
                    targetState = progress,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "Timer animation"
                ) { seconds ->
                    Text(text = seconds.toString())
                }
            }
            // The callback takes a Unit parameter, so the click passes Unit explicitly.
            PrimaryButton(
                text = stringResource(id = 2131886314),
                modifier = Modifier
                    .padding(horizontal = 80.dp)
                    .fillMaxWidth()
                    .padding(bottom = 32.dp),
                onClick = { onTimerFinished(Unit) }
            )
        }
    }

    /**
     * Returns true only when the default display reports HDR and its capabilities list Dolby
     * Vision. A display whose only HDR type is HDR10 gives false, as does a missing display
     * manager, display or capabilities object.
     */
    @SuppressLint("NewApi")
    @JvmStatic
    fun isHdrSupported(context: Context): Boolean {
        val displayManager =
            context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?

        val defaultDisplay = displayManager?.getDisplay(Display.DEFAULT_DISPLAY)

        if (defaultDisplay != null && defaultDisplay.isHdr) {
            val hdrCapabilities =
                defaultDisplay.hdrCapabilities ?: return false

            return hdrCapabilities.supportedHdrTypes.any { it == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION }
        }

        return false
    }

    /**
     * Only Compose's Oklab space maps to the framework's OK_LAB space; every other colour space
     * yields null.
     */
    @JvmStatic
    fun ComposeColorSpace.toOklabColorSpace(): ColorSpace? =
        if (this == ColorSpaces.Oklab) ColorSpace.get(ColorSpace.Named.OK_LAB) else null

    @JvmStatic
    fun readTableInfo(connection: SQLiteConnection, tableName: String): TableSchema {
        // The first step() checks whether any row exists, so a table with no rows in table_info
        // yields an empty map. The do-while then handles that already-fetched row before stepping
        // again.
        val columns = connection.prepare("PRAGMA table_info(`$tableName`)").use { stmt ->
            if (!stmt.step()) emptyMap<String, TableColumn>()
            else {
                val nameCol = columnIndexOf(stmt, "name")
                val typeCol = columnIndexOf(stmt, "type")
                val notNullCol = columnIndexOf(stmt, "notnull")
                val pkCol = columnIndexOf(stmt, "pk")
                val defaultCol = columnIndexOf(stmt, "dflt_value")

                buildMap<String, TableColumn> {
                    do {
                        val name = stmt.getText(nameCol)
                        val type = stmt.getText(typeCol)
                        // In table_info, notnull is 0 or 1, and pk is 0 for columns outside the
                        // primary key. Otherwise pk is the column's 1-based place in the key, so
                        // the second column of a composite key gets 2.
                        val notNull = stmt.getLong(notNullCol) != 0L
                        val pk = stmt.getLong(pkCol).toInt()
                        // An SQL NULL default becomes Kotlin null; any other default is kept as
                        // its text.
                        val default = if (stmt.isNull(defaultCol)) null else stmt.getText(defaultCol)

                        // 2: the column was read from the database
                        put(name, TableColumn(pk, 2, name, type, default, notNull))
                    } while (stmt.step())
                }
            }
        }

        // foreign_key_list gives one row per column pair. A key over two columns yields two rows
        // with the same id and seq 0 and 1.
        val foreignKeys = connection.prepare("PRAGMA foreign_key_list(`$tableName`)").use { stmt ->
            val foreignKeyId = columnIndexOf(stmt, "id")
            val foreignKeyIndex = columnIndexOf(stmt, "seq")
            val targetTable = columnIndexOf(stmt, "table")
            val foreignKeyOnDeleteAction = columnIndexOf(stmt, "on_delete")
            val foreignKeyOnUpdateAction = columnIndexOf(stmt, "on_update")
            val foreignKeysWithColumns = readForeignKeyMappings(stmt)
            // reset rewinds the statement, so the loop below starts from the first row whatever
            // position readForeignKeyMappings left it at.
            stmt.reset()

            buildSet<ForeignKeyInfo> {
                while (stmt.step()) {
                    // only the first row of each foreign key
                    if (stmt.getLong(foreignKeyIndex) != 0L) continue
                    val id = stmt.getLong(foreignKeyId).toInt()

                    // For a key with id 0 over columns a and b, the seq 0 row builds one
                    // ForeignKeyInfo with from columns [a, b] and their matching target columns.
                    // The order follows foreignKeysWithColumns.
                    val foreignKeys = foreignKeysWithColumns.filter { it.id == id }
                    val fromColumns = foreignKeys.map { it.from }
                    val toColumns = foreignKeys.map { it.to }

                    add(
                        ForeignKeyInfo(
                            stmt.getText(targetTable),
                            fromColumns,
                            stmt.getText(foreignKeyOnDeleteAction),
                            toColumns,
                            stmt.getText(foreignKeyOnUpdateAction)
                        )
                    )
                }
            }
        }


        val indices = connection.prepare("PRAGMA index_list(`$tableName`)").use { stmt ->
            val nameCol = columnIndexOf(stmt, "name")
            val originCol = columnIndexOf(stmt, "origin")
            val uniqueCol = columnIndexOf(stmt, "unique")

            // If any of the three columns is reported as -1, indices becomes null rather than an
            // empty set.
            if (nameCol == -1 || originCol == -1 || uniqueCol == -1) null
            else {
                var missingIndex = false
                val indices = buildSet<IndexInfo> {
                    while (stmt.step()) {
                        // only indices created with CREATE INDEX
                        if ("c" != stmt.getText(originCol)) continue
                        val index = readIndex(
                            connection, stmt.getText(nameCol), stmt.getLong(uniqueCol) == 1L
                        )
                        // A single index that cannot be read stops the loop and marks the set as
                        // incomplete.
                        if (index == null) {
                            missingIndex = true
                            break
                        }
                        add(index)
                    }
                }
                // A partial index set is never returned: one unreadable index makes the whole
                // result null.
                if (missingIndex) null else indices
            }
        }

        // Columns and foreign keys are always non-null, possibly empty, while indices may be null
        // as described above.
        return TableSchema(
            tableName,
            columns,
            foreignKeys,
            indices
        )
    }

}
