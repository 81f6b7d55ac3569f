/*
 * Groups three sets of static helpers. showLabeledInputField fills in remembered defaults and a
 * placeholder, wraps its callbacks in a LabeledFieldContent lambda and calls showInputField, which
 * applies its own defaults and forwards to CoroutineScopeProvider.TextField. Both Compose
 * functions pack per-parameter change bits into dirty masks and register a restart lambda.
 * parseFlacFrameHeader validates one FLAC frame header against stream info with
 * getBlockSizeFromCode's help. findHashEntry walks and unlinks index chains whose bucket array
 * comes from newHashTable and is accessed through getHashSlot and setHashSlot.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class InputFieldKt {
    /**
     * Each parameter owns three bits of $dirty, starting at bit 1: label takes 2 or 4, modifier 16
     * or 32, enabled 128 or 256, and so on. A group already set in $changed is kept. An omitted
     * one gets both candidate bits, for example 48 for modifier. Otherwise the higher bit is
     * chosen when g, h or i returns true. In $default, bit 2 marks modifier as omitted, 4 enabled,
     * 16 leadingContent, 32 trailingContent and 64 triggerEffect.
     */
    public static final void showInputField(String label, Modifier2 modifier, boolean enabled, Function0 onClick, ComposableFunction3 leadingContent, boolean trailingContent, Function0 triggerEffect, ea2 inputTransformation, ql4 $composer, int $changed, int $default) {
        label.getClass();
        onClick.getClass();
        $composer.d0(-598293670);
        int $dirty = $changed;
        if ((6 & $changed) == 0) {
            $dirty |= $composer.g(label) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if ((48 & $changed) == 0) {
            $dirty |= $composer.g(modifier) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if ((384 & $changed) == 0) {
            $dirty |= $composer.h(enabled) ? 256 : 128;
        }
        if ((3072 & $changed) == 0) {
            $dirty |= $composer.i(onClick) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if ((24576 & $changed) == 0) {
            $dirty |= $composer.i(leadingContent) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if ((196608 & $changed) == 0) {
            $dirty |= $composer.h(trailingContent) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if ((1572864 & $changed) == 0) {
            $dirty |= $composer.i(triggerEffect) ? 1048576 : 524288;
        }
        if ((12582912 & $changed) == 0) {
            $dirty |= $composer.i(inputTransformation) ? 8388608 : 4194304;
        }
        // 0x492493 keeps bit 0 and the lowest bit of each of the eight groups. The result equals
        // 0x492492 only when every group has that bit set, as the value 2 and the defaulted
        // patterns do, and bit 0 is clear. That comparison goes to S, and when S returns false, V
        // is called and the body is skipped.
        if ($composer.S($dirty & 1, ($dirty & 0x492493) != 4793490)) {
            // Defaults are applied by reassigning the parameters, so the ContentLambda6 built
            // below also receives the defaulted values.
            if (($default & 2) != 0) {
                modifier = DefaultModifier.INSTANCE;
            }
            if (($default & 4) != 0) {
                enabled = false;
            }
            if (($default & 16) != 0) {
                leadingContent = null;
            }
            if (($default & 32) != 0) {
                trailingContent = false;
            }
            if (($default & 64) != 0) {
                triggerEffect = null;
            }
            Modifier2 fieldModifier = modifier.then(SizeModifierFactory.fillModifier);
            ea2 labelContent = LocationCallback2.composableLambda(-83309119, new ValueClickLambda(label, onClick), $composer);
            // Shifting by 6 moves enabled's group from bits 7-9 to 1-3 and leadingContent's from
            // 13-15 to 7-9. 0xc00 gives the new label lambda a fixed pattern, and the
            // trailingContent, triggerEffect and inputTransformation groups keep their positions.
            int shifted = $dirty >> 6;
            CoroutineScopeProvider.TextField(enabled, fieldModifier, leadingContent, labelContent, trailingContent, triggerEffect, inputTransformation, $composer,
                    shifted & 0x380 | (shifted & 0xe | 0xc00) | $dirty & 0x70000 | $dirty & 0x380000 | $dirty & 0x1c00000, 16);
        } else {
            $composer.V();
        }
        ScopeUpdate end = $composer.t();
        if (end != null) {
            end.updateBlock = new ContentLambda6(label, modifier, enabled, onClick, leadingContent, trailingContent, triggerEffect, inputTransformation, $changed, $default);
        }
    }

    /**
     * The first ten parameters pack into $dirty and the next ten into $dirty2, three bits each
     * from bit 1. In $default, 4 marks recoveryKey as omitted, 8 onClickLabel, 32 content, 64
     * composer, 512 onSelect, 0x8000 placeholder, 0x40000 onExpand and 0x80000 onResult. Only
     * searchFieldState, label, value, onSubmit and onClear are null-checked.
     */
    public static final void showLabeledInputField(SearchFieldState searchFieldState, String label, boolean recoveryKey, boolean onClickLabel, Function0 value, Function0 content, Function0 composer, Function0 onClose, Function1 offset, Function1 onSelect, Function1 onEvent, Function0 composition, Function1 inputTransformation, Function1 onInput, Function2 onItemChange, String placeholder, Function1 onSubmit, Function1 onClear, Function0 onExpand, Function1 onResult, ql4 $composer, int $changed, int $default) {
        searchFieldState.getClass();
        label.getClass();
        value.getClass();
        onSubmit.getClass();
        onClear.getClass();
        $composer.d0(315505312);
        int $dirty = ($composer.g(searchFieldState) ? 4 : 2) | $changed | ($composer.g(label) ? 32 : 16);
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if ((384 & $changed) == 0) {
            $dirty |= $composer.h(recoveryKey) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if ((3072 & $changed) == 0) {
            $dirty |= $composer.h(onClickLabel) ? 2048 : 1024;
        }
        $dirty |= $composer.i(value) ? 16384 : 8192;
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else {
            $dirty |= $composer.i(content) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else {
            $dirty |= $composer.i(composer) ? 1048576 : 524288;
        }
        $dirty |= $composer.i(onClose) ? 8388608 : 4194304;
        $dirty |= $composer.i(offset) ? 67108864 : 33554432;
        if (($default & 512) != 0) {
            $dirty |= 805306368;
        } else {
            $dirty |= $composer.i(onSelect) ? 536870912 : 268435456;
        }
        int $dirty2 = ($composer.i(onEvent) ? 4 : 2) | ($composer.i(composition) ? 32 : 16)
                | ($composer.i(inputTransformation) ? 256 : 128) | ($composer.i(onInput) ? 2048 : 1024)
                | ($composer.i(onItemChange) ? 16384 : 8192)
                | (($default & 0x8000) == 0 && $composer.g(placeholder) ? 131072 : 65536)
                | ($composer.i(onSubmit) ? 1048576 : 524288) | ($composer.i(onClear) ? 8388608 : 4194304);
        if (($default & 0x40000) != 0) {
            $dirty2 |= 0x6000000;
        } else {
            $dirty2 |= $composer.i(onExpand) ? 67108864 : 33554432;
        }
        if (($default & 0x80000) != 0) {
            $dirty2 |= 0x30000000;
        } else {
            $dirty2 |= $composer.i(onResult) ? 536870912 : 268435456;
        }
        // The body runs when bit 0 of $dirty is set or either mask has a group without its lowest
        // bit, that is, when the mask differs from 0x12492492.
        if ($composer.S($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty2 & 0x12492493) != 306783378)) {
            $composer.X();
            // When bit 0 of $changed is set and z returns false, defaults are left alone and V is
            // called. Otherwise omitted parameters get their defaults between X and s.
            if (($changed & 1) != 0 && !$composer.z()) {
                $composer.V();
            } else {
                if (($default & 4) != 0) {
                    recoveryKey = false;
                }
                if (($default & 8) != 0) {
                    onClickLabel = false;
                }
                if (($default & 32) != 0) {
                    // Each defaulted callback is created only when N returns
                    // ComposerConstants.EMPTY, and is then passed to l0. Otherwise the object N
                    // returned is reused.
                    Object remembered = $composer.N();
                    if (remembered == ComposerConstants.EMPTY) {
                        remembered = new DefaultAction(6);
                        $composer.l0(remembered);
                    }
                    content = (Function0) remembered;
                }
                if (($default & 64) != 0) {
                    Object remembered = $composer.N();
                    if (remembered == ComposerConstants.EMPTY) {
                        remembered = new DefaultAction(8);
                        $composer.l0(remembered);
                    }
                    composer = (Function0) remembered;
                }
                if (($default & 512) != 0) {
                    Object remembered = $composer.N();
                    if (remembered == ComposerConstants.EMPTY) {
                        remembered = new DefaultHandler(15);
                        $composer.l0(remembered);
                    }
                    onSelect = (Function1) remembered;
                }
                if (($default & 0x8000) != 0) {
                    placeholder = StringResources.get(2131887473, $composer);
                }
                if (($default & 0x40000) != 0) {
                    Object remembered = $composer.N();
                    if (remembered == ComposerConstants.EMPTY) {
                        remembered = new DefaultAction(7);
                        $composer.l0(remembered);
                    }
                    onExpand = (Function0) remembered;
                }
                if (($default & 0x80000) != 0) {
                    Object remembered = $composer.N();
                    if (remembered == ComposerConstants.EMPTY) {
                        remembered = new DefaultHandler(14);
                        $composer.l0(remembered);
                    }
                    onResult = (Function1) remembered;
                }
            }
            $composer.s();
            boolean enabled = searchFieldState.isEnabled();
            ea2 fieldContent = LocationCallback2.composableLambda(-401292599,
                    new LabeledFieldContent(searchFieldState, recoveryKey, onClickLabel, placeholder, composer, content, onExpand, onResult, onClose, offset,
                    onSelect, onEvent, composition, inputTransformation, onInput, onItemChange, onSubmit, onClear), $composer);
            // $dirty >> 3 moves label's group to bits 1-3 and value's to bits 10-12, matching
            // showInputField's label and onClick slots. 0xc06000 fixes the leadingContent and
            // inputTransformation groups. $default 98 (2 | 32 | 64) marks modifier,
            // trailingContent and triggerEffect as omitted, so the null, false and null passed
            // here become DefaultModifier.INSTANCE, false and null there.
            int shifted = $dirty >> 3;
            showInputField(label, null, enabled, value, EmptyContentHolder.INSTANCE, false, null, fieldContent, $composer, shifted & 0xe | 0xc06000 | shifted & 0x1c00, 98);
        } else {
            $composer.V();
        }
        ScopeUpdate end = $composer.t();
        if (end != null) {
            end.updateBlock = new FetchData5(searchFieldState, label, recoveryKey, onClickLabel, value, content, composer, onClose, offset, onSelect, onEvent, composition, inputTransformation, onInput, onItemChange, placeholder, onSubmit, onClear, onExpand, onResult, $changed, $default);
        }
    }

    /**
     * Returns false at the first header field that disagrees with flacStreamInfo. The first 32
     * bits split into a 16-bit sync value whose low bit selects variable block size, then 4-bit
     * block size, sample rate and channel codes, a 3-bit sample size code and a reserved bit that
     * must be 0. holder.a receives the first sample number before the later checks, so it is set
     * even when one of them fails.
     */
    public static boolean parseFlacFrameHeader(Amf0Input in, FlacStreamInfo flacStreamInfo, int expectedMarker, c84 holder) {
        int startPosition = in.position;
        long frameStartBytes = ((long) in.readUnsignedShort() << 16) | in.readUnsignedShort();
        long frameStartMarker = frameStartBytes >>> 16;
        if (frameStartMarker != ((long) expectedMarker)) {
            return false;
        }
        boolean variableBlockSize = (frameStartMarker & 1) == 1;
        int blockSizeCode = (int) ((frameStartBytes >> 12) & 15);
        int sampleRateCode = (int) ((frameStartBytes >> 8) & 15);
        int channelAssignmentCode = (int) ((frameStartBytes >> 4) & 15);
        int sampleSizeCode = (int) ((frameStartBytes >> 1) & 7);
        boolean reserved = (frameStartBytes & 1) == 1;
        // Codes 0 to 7 mean code + 1 channels. Codes 8 to 10 are the stereo decorrelation modes
        // and need exactly two channels, and codes 11 to 15 are rejected.
        if (channelAssignmentCode <= 7) {
            if (channelAssignmentCode != flacStreamInfo.channelCount - 1) {
                return false;
            }
        } else if (channelAssignmentCode > 10 || flacStreamInfo.channelCount != 2) {
            return false;
        }
        if ((sampleSizeCode != 0 && sampleSizeCode != flacStreamInfo.sampleSizeCode) || reserved) {
            return false;
        }
        long sampleOrFrameNumber = 0;
        try {
            // A fixed-size stream stores a frame number, so frame 10 with a block size of 4096
            // starts at sample 40960. A variable-size stream stores the sample number itself. A
            // NumberFormatException from the read marks the header invalid.
            long readNumber = in.readUtf8Long();
            if (variableBlockSize) {
                sampleOrFrameNumber = readNumber;
            } else {
                sampleOrFrameNumber = readNumber * ((long) flacStreamInfo.blockSize);
            }
        } catch (NumberFormatException e) {
            return false;
        }
        long frameSampleCount = sampleOrFrameNumber;
        if (flacStreamInfo.totalSamples != 0 && frameSampleCount > flacStreamInfo.totalSamples) {
            return false;
        }
        holder.a = frameSampleCount;
        int blockSize = getBlockSizeFromCode(blockSizeCode, in);
        if (blockSize == -1) {
            return false;
        }
        // a block shorter than the minimum is only accepted when it reaches the end of the stream
        boolean lastFrame = flacStreamInfo.totalSamples == 0 || frameSampleCount + blockSize >= flacStreamInfo.totalSamples;
        if ((!lastFrame && blockSize < flacStreamInfo.minBlockSize) || blockSize > flacStreamInfo.blockSize) {
            return false;
        }
        int sampleRate = flacStreamInfo.sampleRate;
        // Code 0 takes the stream's rate, and codes 1 to 11 must match its code. Code 12 reads kHz
        // from one byte, 13 reads Hz from two bytes, and 14 reads tens of Hz from two bytes, so
        // 4410 means 44100. Code 15 is rejected.
        if (sampleRateCode != 0) {
            if (sampleRateCode <= 11) {
                if (sampleRateCode != flacStreamInfo.sampleRateCode) {
                    return false;
                }
            } else if (sampleRateCode == 12) {
                if (in.readUnsignedByte() * 1000 != sampleRate) {
                    return false;
                }
            } else {
                if (sampleRateCode > 14) {
                    return false;
                }
                int rate = in.readUnsignedShort();
                if ((sampleRateCode == 14 ? rate * 10 : rate) != sampleRate) {
                    return false;
                }
            }
        }
        // The header's last byte is a CRC-8 over every byte from startPosition up to, but not
        // including, itself.
        int crc = in.readUnsignedByte();
        int endPosition = in.position;
        byte[] data = in.data;
        int crcEnd = endPosition - 1;
        int computedCrc = 0;
        for (int pos = startPosition; pos < crcEnd; pos++) {
            computedCrc = ByteUtil.CRC8_TABLE[computedCrc ^ data[pos] & 0xff];
        }
        String infoText = ByteUtil.INFO_TEXT;
        if (crc != computedCrc) {
            return false;
        }
        // If data follows, its top bit must be 0, and its 6-bit subframe type must be 0, 1, 8 to
        // 12 or 32 to 63.
        if (in.bytesLeft() != 0) {
            int subframeHeader = in.peekUnsignedByte();
            if ((subframeHeader & 0x80) != 0) {
                return false;
            }
            int subframeType = (subframeHeader & 0x7e) >> 1;
            if (subframeType >= 2 && subframeType <= 7 || subframeType >= 13 && subframeType <= 31) {
                LogUtil.warn("FlacFrameReader", "Ignoring frame where first subframe has a reserved type: " + subframeType);
                return false;
            }
        }
        return true;
    }

    public static void applyEditorInfoPadding(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        // walks up the parent chain without acting on any parent
        ViewParent parent = textView.getParent();
        while (parent instanceof View) {
            parent = parent.getParent();
        }
    }

    /**
     * Code 1 gives 192. Codes 2 to 5 give 576 doubled per step, so 3 gives 1152. Codes 6 and 7
     * read an 8- or 16-bit value plus one. Codes 8 to 15 give 256 doubled per step, so 10 gives
     * 1024. Code 0 gives -1.
     */
    public static int getBlockSizeFromCode(int blockSize, Amf0Input in) {
        switch (blockSize) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (blockSize - 2);
            case 6:
                return in.readUnsignedByte() + 1;
            case 7:
                return in.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (blockSize - 8);
            default:
                return -1;
        }
    }

    /**
     * Finds key, and value when values is non-null, in a chained table and unlinks the match.
     * table1 holds each bucket's 1-based head index, with 0 for an empty bucket. Each table2 entry
     * keeps the hash bits above mask plus the next entry's 1-based index in the mask bits. The
     * predecessor, or the bucket head, is pointed past the match, and the match's 0-based index is
     * returned; -1 means it was not found.
     */
    public static int findHashEntry(Object key, Object value, int mask, Object table1, int[] table2, Object[] keys, Object[] values) {
        int hash = ButtonBinder.hash(key);
        // With mask 7 and hash 0x2B, the bucket is 3 and the high bits compared are 0x28.
        int slot = hash & mask;
        int hashTableOffset = getHashSlot(slot, table1);
        if (hashTableOffset != 0) {
            int i = ~mask;
            int partial_hash = hash & i;
            int index = -1;
            while (true) {
                int index2 = hashTableOffset - 1;
                int i2 = table2[index2];
                int name_hash = i2 & mask;
                if ((i & i2) == partial_hash) {
                    Object key2 = keys[index2];
                    if (KeyComparator.equal(key, key2) && (values == null || KeyComparator.equal(value, values[index2]))) {
                        if (index == -1) {
                            setHashSlot(slot, name_hash, table1);
                        } else {
                            table2[index] = (~mask & table2[index]) | (mask & name_hash);
                        }
                        return index2;
                    }
                }
                int next = name_hash;
                if (next == 0) {
                    return -1;
                }
                index = index2;
                hashTableOffset = next;
            }
        } else {
            return -1;
        }
    }

    /**
     * Reads unsigned, so a byte of -1 comes back as 255.
     */
    public static int getHashSlot(int slot, Object table) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[slot] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[slot] & 65535;
        }
        return ((int[]) table)[slot];
    }

    /**
     * Chooses a byte array for sizes up to 256, a short array up to 65536, and an int array beyond
     * that. A size that is not a power of two from 2 to 2^30 is reported and yields null.
     */
    public static Object newHashTable(int size) {
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            ErrorReporter.report(BooleanHashing.format(size, "must be power of 2 between 2^1 and 2^30: "));
            return null;
        } else if (size <= 256) {
            return new byte[size];
        } else {
            if (size <= 65536) {
                return new short[size];
            }
            return new int[size];
        }
    }

    /**
     * Narrows value to the element type, so writing 200 to a byte table stores -56, which
     * getHashSlot reads back as 200.
     */
    public static void setHashSlot(int slot, int value, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[slot] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[slot] = (short) value;
        } else {
            ((int[]) table)[slot] = value;
        }
    }
}
