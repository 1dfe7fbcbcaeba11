// Stand-in for the rorbin BadgeView library (not served): a number badge shown on a target view.
package q.rorbin.badgeview;

public interface Badge {

    /** Shows the number; 0 or less hides the badge. */
    Badge setBadgeNumber(int badgeNumber);

    /** Distance of the badge from the gravity corner, in dp when isDpValue, else in px. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    /** Corner of the target the badge sits in, e.g. Gravity.END | Gravity.TOP. */
    Badge setBadgeGravity(int gravity);

    Badge setBadgeBackgroundColor(int color);

    Badge setShowShadow(boolean showShadow);

    void hide(boolean animate);
}
