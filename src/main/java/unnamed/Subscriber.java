/*
 * Subscriber that receives items through offer, which returns a boolean, plus a completion call.
 */
package unnamed;

public interface Subscriber extends BaseSubscriber, AuthService {
    boolean offer(Object obj);

    void onComplete();
}
