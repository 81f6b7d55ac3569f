/*
 * Pulls the codec config, writer and stage context from slots 0, 1 and 2 of the reader. It builds
 * a stage from them and the output, then has the writer write it with the stream.
 */
package unnamed;

public final class StageRunner extends SkipStrategy {
   public static final StageRunner INSTANCE = new StageRunner(0, 3, 1);

   @Override
   public final void runStage(BitReader r, BitSkipper stream, TrackOutput output, SampleHolder frameIn, FrameInfo frame) {
      CodecConfig c = (CodecConfig)r.getObject(0);
      StageContext sc = (StageContext)r.getObject(2);
      StageWriter frameWriter = (StageWriter)r.getObject(1);
      frameWriter.write(sc, StageBuilder.build(c, sc, output, null), stream);
   }

   public StageRunner(int i, int i1, int i2) {
      super(i, i1, i2);
   }
}
