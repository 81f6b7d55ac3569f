/*
 * Source that accepts a DataListener and exposes its JsonFormat.
 */
package unnamed;

public interface DataSource extends sm3, jc2 {
    void bindListener(DataListener dataListener);

    JsonFormat getSource();
}
