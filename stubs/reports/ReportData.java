package reports;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's instrument report under the name the code uses: a report read
 * from its JSON text, with its type and details (null when the text lacks them or is no JSON) and
 * the name it is kept under.
 */
public final class ReportData {
    public final String type;
    public final String details;
    public final String name;
    private final String source;

    public ReportData(String source) {
        this.source = source;
        JSONObject json;
        try {
            json = new JSONObject(source);
        } catch (Exception e) {
            json = new JSONObject();
        }
        this.type = json.optString("type", null);
        this.details = json.optString("details", null);
        this.name = "report_" + json.optLong("timestamp", System.currentTimeMillis()) + ".json";
    }

    @Override
    public String toString() {
        return source;
    }
}
