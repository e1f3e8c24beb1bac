/*
 * Base for outcome requests: subclasses supply the endpoint, the name and buildRequest. Shared
 * helpers convert one event to JSON and merge an events array into a copy of commonParams with a
 * fresh timestamp. buildRequest must set commonParams before calling appendEvents, because a null
 * commonParams yields an empty string.
 */
package outcome;

import android.text.TextUtils;

import com.ironsource.mediationsdk.a.c_2;
import com.ironsource.mediationsdk.utils.IronSourceUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class OutcomeRequest
{
    public int eventType;
    public JSONObject commonParams;
    public String text;

    public abstract String getUrl();

    public abstract String buildRequest(ArrayList<c_2> events, JSONObject params);

    public abstract String getName();

    /**
     * Starts from the event's own JSON text when that text is non-empty, then adds eventId and
     * timestamp, overwriting any keys with the same names. Malformed text is caught and gives null
     * instead of an exception.
     */
    public static JSONObject eventToJson(c_2 event)
    {
        JSONObject json = null;
        try
        {
            if (!TextUtils.isEmpty(event.c())) {
                json = new JSONObject(event.c());
            } else {
                json = new JSONObject();
            }
            json.put("eventId", event.a());
            json.put("timestamp", event.b());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    public final String appendEvents(JSONArray events)
    {
        try
        {
            if (commonParams != null)
            {
                // Re-parsing the serialized text builds a separate object, so adding timestamp and
                // events leaves commonParams itself unchanged; any exception returns an empty
                // string.
                JSONObject request = new JSONObject(commonParams.toString());
                request.put("timestamp", IronSourceUtils.getTimeStamp());
                // interstitial requests carry their events under a separate key
                String key = eventType == 2 ? "InterstitialEvents" : "events";
                request.put(key, events);
                return request.toString();
            }
        }
        catch (Exception e)
        {
            return "";
        }
        return "";
    }
}
