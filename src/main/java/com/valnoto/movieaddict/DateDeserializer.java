/*
 * Parses JSON date strings in the pattern yyyy-MM-dd'T'HH:mm:ss as UTC for Gson's Date fields. A
 * null element, or a string that throws ParseException, gives null instead of an exception.
 */
package com.valnoto.movieaddict;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Custom date deserializer
 */

class DateDeserializer implements JsonDeserializer<Date> {

  final AppModule appModule;

  DateDeserializer(AppModule appModule) {
    this.appModule = appModule;
  }

  public Date parseDate(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    if (json != null) {
      // Makes a new formatter on each call, because SimpleDateFormat is not thread-safe and must
      // not be shared.
      SimpleDateFormat format = new SimpleDateFormat(
          "yyyy-MM-dd'T'HH:mm:ss", Locale.US);
      // The pattern has no zone field, so without this the device's zone would be used.
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      Date date = null;
      try {
        date = format.parse(json.getAsString());
      } catch (ParseException e) {
        e.printStackTrace();
        Timber.e("Error converting date");
      }
      return date;
    }
    return null;
  }

  @Override
  public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
    return parseDate(json, typeOfT, context);
  }
}
