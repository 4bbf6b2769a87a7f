/*
 * Implements t_2 by casting the value to Double and passing it, with the type and context, to
 * V2rayConfig.a.
 */
package app.config;

import calendar.SerializationSupport;

import com.google.gson.m_2;
import com.google.gson.t_2;
import com.belvetec.ang.dto.V2rayConfig;

import java.lang.reflect.Type;

public final class V2rayConfigSerializer implements t_2 {
    @Override
    public final m_2 a(Object value, Type type, SerializationSupport.Context context) {
        return V2rayConfig.a((Double)value, type, context);
    }
}
