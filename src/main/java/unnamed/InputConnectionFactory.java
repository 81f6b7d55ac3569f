/*
 * Keeps the editor's input collaborators and, on each request, builds an InputSessionClient wired
 * to all of them, fills the EditorInfo from the current input state, and wraps both in an
 * InputConnectionImpl.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InputConnectionFactory implements InputConnectionCreator {
  public final InputState state;
  public final InputContext context;
  public final InputCommands commands;
  public final Function1 onCommit;
  public final KeyboardController keyboard;
  public final SelectionState selection;
  public final Function0 onRelease;
  public final TextRangeHolder textRange;
  public final Function1 onKey;

  public InputConnectionFactory(InputState state, InputContext context, InputCommands commands, Function1 function1, KeyboardController keyboard, SelectionState selection, Function0 function0, TextRangeHolder textRange, Function1 function12) {
    this.state = state;
    this.context = context;
    this.commands = commands;
    this.onCommit = function1;
    this.keyboard = keyboard;
    this.selection = selection;
    this.onRelease = function0;
    this.textRange = textRange;
    this.onKey = function12;
  }

  @Override
  public final InputConnection createInputConnection(EditorInfo editorInfo) {
    InputState state = this.state;
    // A single holder is used as both sourceHolder and activeHolder, so the client starts with
    // both pointing at the same wrapper of the state.
    InputStateHolder holder = new InputStateHolder(state);
    // Each call makes its own client; only the collaborators given to the constructor are shared
    // between connections.
    InputSessionClient client = new InputSessionClient();
    client.sourceHolder = holder;
    client.state = state;
    client.commands = commands;
    client.onCommit = onCommit;
    client.keyboard = keyboard;
    client.selection = selection;
    client.onRelease = onRelease;
    client.textRange = textRange;
    client.onKey = onKey;
    client.activeHolder = holder;
    // EditorInfo is filled from the current state and its options before the connection is built,
    // so the returned connection gets the configured editor info.
    EditorInfoHelper.applyConfig(editorInfo, state.current(), state.current().options, context);
    return new InputConnectionImpl(client, editorInfo);
  }
}
