/*
 * Final BaseModel subclass that declares no members of its own.
 */
package unnamed;

public final class ContinuationStub extends BaseModel {
}
