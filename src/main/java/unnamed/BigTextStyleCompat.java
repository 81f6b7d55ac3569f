/*
 * Notification style that holds expanded body text and, when applied, attaches a platform
 * BigTextStyle to the Notification.Builder kept in the shared state's target.
 */
package unnamed;

import android.app.Notification;

public final class BigTextStyleCompat extends NotificationStyle {

    public CharSequence bigText;

    public final void bigText(String text)
    {
        // The text is capped by limitLength before it is stored for apply.
        this.bigText = NotificationBuilder.limitLength(text);
    }

    @Override
    public final void apply(SharedState builder)
    {
        Notification.Builder builder1 = (Notification.Builder)builder.target;
        android.app.Notification.BigTextStyle obj = new android.app.Notification.BigTextStyle(builder1);
        // The expanded title is explicitly set to null.
        obj.setBigContentTitle(null);
        obj.bigText(bigText);
    }

    @Override
    public final String getClassName()
    {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    public  BigTextStyleCompat()
    {
        bigText = null;
    }

    public BigTextStyleCompat(int i)
    {
    }
}
