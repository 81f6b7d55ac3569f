/*
 * Decoder contract whose default decode runs decodeInto in STANDARD mode, feeding a fresh output
 * buffer through a CallbackAdapter2. It then returns the collected bytes as ImmutableBytes. reset
 * does nothing unless overridden.
 */
package unnamed;

public abstract interface StreamDecoder
{
  public abstract int getCapacity();
  
  public abstract void decodeInto(byte[] data, int offset, int length, DecodeMode mode, EncodeSink sink);
  
  public default void reset() {}
  
  public default ReviewSource decode(byte[] src, int srcIdx, int count)
  {
    ByteOutputBuffer output = ByteStreamFactory.createBuffer();
    
    CallbackAdapter2 adapter = new CallbackAdapter2(14, output);
    
    // Decodes count bytes of src starting at srcIdx.
    decodeInto(src, srcIdx, count, DecodeMode.STANDARD, adapter);
    
    return new ImmutableBytes(output.toByteArray());
  }
}
