import com.branorel.lyte.R;

/** Reads R as the app's own code does, and prints what it finds. */
public class ResourceIds {

    /**
     * Each line shows the type, the name and the id in hex.
     */
    public static void main(String[] args) {
        print("layout", "activity_sign_in", R.layout.activity_sign_in);
        print("string", "app_name", R.string.app_name);
        print("id", "web_view", R.id.web_view);
        print("color", "alert_on", R.color.alert_on);
        print("style", "AppTheme", R.style.AppTheme);

        // as after obtainStyledAttributes(attrs, R.styleable.MapAttrs)
        int cameraZoom = R.styleable.MapAttrs[R.styleable.MapAttrs_cameraZoom];
        // A styleable index picks a slot in its set's array, and that slot holds the attr's own
        // id.
        print("attr", "cameraZoom", cameraZoom);
        System.out.println("MapAttrs[MapAttrs_cameraZoom] is R.attr.cameraZoom: " + (cameraZoom == R.attr.cameraZoom));
    }

    private static void print(String type, String name, int id) {
        // Padded to eight hex digits so ids of all types line up.
        System.out.printf("%-7s %-17s 0x%08x%n", type, name, id);
    }
}
