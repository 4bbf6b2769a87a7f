/*
 * Gson TypeAdapterFactory that returns one supplied adapter for exactly Calendar and
 * GregorianCalendar. For any other type it returns null, which lets Gson try its remaining
 * factories.
 */
package calendar;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import java.util.Calendar;
import java.util.GregorianCalendar;

import com.google.gson.reflect.TypeToken;

public final class CalendarTypeAdapterFactory implements TypeAdapterFactory {
    public final Class calendarType = Calendar.class;
    public final Class gregorianCalendarType = GregorianCalendar.class;
    public final TypeAdapter delegate;

    public CalendarTypeAdapterFactory(TypeAdapter adapter) {
        delegate = adapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        // Raw classes are compared by identity, so any other Calendar subclass is declined.
        if (rawType != calendarType && rawType != gregorianCalendarType) {
            return null;
        }
        return delegate;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + calendarType.getName() + "+" + gregorianCalendarType.getName() + ",adapter=" + delegate + "]";
    }
}
