/*
 * Builds a URL string by starting from a path and appending URL-encoded key=value pairs. Every
 * append variant turns its value into a string and funnels it into appendParam: numbers through
 * toString, objects through ConfigHolder.GSON as JSON, and values through a caller-supplied
 * mapper. Each call returns this, so calls can be chained before build. Arguments arrive as Object
 * arrays read by position, so a wrong type or a short array fails with ClassCastException or
 * ArrayIndexOutOfBoundsException.
 */
package app.chunk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import net.minecraft.ArrayUtil2;

public class QueryBuilder {
   public StringBuilder buffer;
   /**
    * True until the first parameter writes '?'; after that, parameters are joined with '&'.
    */
   private boolean needsSeparator;

   public QueryBuilder(String path) {
      this.buffer = new StringBuilder(path);
      this.needsSeparator = true;
   }

   public QueryBuilder appendParam(Object[] args) throws UnsupportedEncodingException {
      String key = (String) args[0];
      String value = (String) args[1];
      ArrayUtil2[] states = StateStore.getStates();
      // the first parameter opens the query string, later ones are joined with '&'
      if (states == null && this.needsSeparator) {
         this.buffer.append("?");
         this.needsSeparator = false;
      } else {
         this.buffer.append("&");
      }

      // Key and value are form-encoded as UTF-8, so "a b" and "x&y" become a+b=x%26y, and a stray
      // '&' or '=' cannot split the pair; a null key or value throws NullPointerException.
      this.buffer.append(URLEncoder.encode(key, StandardCharsets.UTF_8.name()))
         .append("=")
         .append(URLEncoder.encode(value, StandardCharsets.UTF_8.name()));
      if (ArrayUtil2.getState() == null) {
         ArrayUtil2[] initial = new ArrayUtil2[3];
         StateStore.setStates(initial);
      }

      return this;
   }

   public QueryBuilder appendNumber(Object[] args) throws UnsupportedEncodingException {
      String key = (String) args[0];
      // Uses the number's own toString, so Double 3.0 is sent as "3.0" and Integer 3 as "3".
      String value = ((Number) args[1]).toString();
      return this.appendParam(new Object[]{key, value});
   }

   public QueryBuilder appendJson(Object[] args) throws UnsupportedEncodingException {
      String key = (String) args[0];
      Object value = args[1];
      // The object is serialized to JSON text before encoding, so a list [1,2] becomes %5B1%2C2%5D
      // in the URL.
      return this.appendParam(new Object[]{key, ConfigHolder.GSON.toJson(value)});
   }

   public QueryBuilder appendMapped(Object[] args) throws UnsupportedEncodingException {
      // The mapper runs on the raw value before encoding, so its output is what gets escaped.
      Function<String, String> mapper = (Function<String, String>) args[0];
      String key = (String) args[1];
      String value = mapper.apply((String) args[2]);
      return this.appendParam(new Object[]{key, value});
   }

   public QueryBuilder appendMappedJson(Object[] args) throws UnsupportedEncodingException {
      Function<String, String> mapper = (Function<String, String>) args[0];
      String key = (String) args[1];
      Object value = args[2];
      // The JSON text, not the object, is what passes through the mapper.
      return this.appendMapped(new Object[]{mapper, key, ConfigHolder.GSON.toJson(value)});
   }

   public QueryBuilder appendMappedNumber(Object[] args) throws UnsupportedEncodingException {
      Function<String, String> mapper = (Function<String, String>) args[0];
      String key = (String) args[1];
      String value = ((Number) args[2]).toString();
      return this.appendMapped(new Object[]{mapper, key, value});
   }

   public String build(Object[] args) {
      // The buffer is not cleared, so later appends extend the same URL; for example, path /list,
      // then "k"="1" and then number "n"=2, yields /list?k=1&n=2 when StateStore.getStates()
      // returns null.
      return this.buffer.toString();
   }
}
