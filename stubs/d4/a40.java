// Stand-in for an ads SDK config object backed by a JSONObject.
package d4;

import org.json.JSONObject;

public class a40 {
    public final JSONObject json;

    public a40(JSONObject json) {
        this.json = json;
    }
}
