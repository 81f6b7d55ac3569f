/*
 * Wraps the downstream collector in a ReaderCollector carrying parser, charset, sink and extra,
 * then runs source with it under the caller's continuation; a suspended source returns
 * COROUTINE_SUSPENDED unchanged, otherwise Unit is returned.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.Unit;

public final class SuspendingReader implements SuspendAction {
  public final BranchingFlowAction source;
  public final ContentParser parser;
  public final Charset charset;
  public final TypeInfoPair sink;
  public final Object extra;

  public SuspendingReader(BranchingFlowAction source, ContentParser parser, Charset charset,
      TypeInfoPair sink, Object extra) {
    this.source = source;
    this.parser = parser;
    this.charset = charset;
    this.sink = sink;
    this.extra = extra;
  }

  @Override
  public final Object apply(wa4 collector, zj2 continuation) {
    Object obj = source.apply(
        new ReaderCollector(collector, parser, charset, sink, extra, 0),
        continuation);
    if (obj == im2.COROUTINE_SUSPENDED) {
      return obj;
    }
    return Unit.INSTANCE;
  }
}
