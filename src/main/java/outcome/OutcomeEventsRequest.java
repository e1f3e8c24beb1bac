/*
 * Outcome request that turns a list of events into JSON objects and passes the array to the base
 * class, which wraps it with the common parameters; it reports the name "outcome" and a fixed
 * endpoint.
 */
package outcome;

import com.ironsource.mediationsdk.a.c_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OutcomeEventsRequest
        extends OutcomeRequest
{
    public OutcomeEventsRequest(int eventType)
    {
        this.eventType = eventType;
    }

    @Override
    public final String buildRequest(ArrayList<c_2> events, JSONObject params)
    {
        // Replacing null params with an empty object keeps commonParams non-null, so appendEvents
        // builds a body instead of returning an empty string.
        commonParams = (params == null ? new JSONObject() : params);
        JSONArray array = new JSONArray();
        if (events != null && !events.isEmpty())
        {
            for (c_2 event : events)
            {
                JSONObject json = eventToJson(event);
                // Events that fail conversion are skipped and the rest of the batch is kept; a
                // null or empty list produces an empty array.
                if (json != null) {
                    array.put(json);
                }
            }
        }
        return appendEvents(array);
    }

    @Override
    public final String getUrl()
    {
        return "https://outcome-ssp.supersonicads.com/mediation?adUnit=3";
    }

    @Override
    public final String getName()
    {
        return "outcome";
    }
}
