// Stand-in for an ads SDK factory making an object from a JSONObject.
package d4;

import org.json.JSONObject;

public interface xx {
    Object f(JSONObject json);
}
