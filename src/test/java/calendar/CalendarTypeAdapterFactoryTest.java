/*
 * Checks that CalendarTypeAdapterFactory gives Gson the supplied adapter for Calendar types and
 * for no others. The adapter used writes the fixed string marked, so the JSON output shows whether
 * it was chosen.
 */
package calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

public class CalendarTypeAdapterFactoryTest {

    @Test
    public void gsonUsesTheAdapterForCalendarAndGregorianCalendarOnly() {
        // Writes the same string for any value and skips whatever it reads, so the output alone
        // tells whether Gson picked this adapter.
        TypeAdapter<Object> marker = new TypeAdapter<Object>() {
            @Override
            public void write(JsonWriter out, Object value) throws IOException {
                out.value("marked");
            }

            @Override
            public Object read(JsonReader in) throws IOException {
                in.skipValue();
                return null;
            }
        };
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new CalendarTypeAdapterFactory(marker)).create();
        // Both the declared Calendar type and the runtime GregorianCalendar type resolve to the
        // adapter, while a Date is left to Gson's own handling.
        assertEquals("\"marked\"", gson.toJson(new GregorianCalendar(), Calendar.class));
        assertEquals("\"marked\"", gson.toJson(new GregorianCalendar()));
        assertNotEquals("\"marked\"", gson.toJson(new Date(0)));
    }
}
