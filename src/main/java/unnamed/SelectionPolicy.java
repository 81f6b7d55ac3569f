/*
 * Contract for a policy that reports readiness and accepts or rejects a SelectionCandidate.
 */
package unnamed;

public abstract interface SelectionPolicy
{
  public abstract boolean isReady();
  
  public abstract boolean accepts(SelectionCandidate candidate);
}
