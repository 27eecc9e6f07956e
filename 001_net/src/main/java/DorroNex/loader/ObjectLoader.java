package DorroNex.loader;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Builds objects from an XML file: each element makes an object of the class registered under its name (else the
 * class of that name in the default package); its attributes set the fields of the same name, through a setter
 * set<Name> where there is one; each child element's object is handed to the parent's add…/set… method that takes it.
 */
public class ObjectLoader {
   private final String defaultPackage;
   private final Map<String, Class<?>> types = new HashMap<>();

   public ObjectLoader(String defaultPackage) {
      this.defaultPackage = defaultPackage;
   }

   public void register(String element, Class<?> type) {
      this.types.put(element, type);
   }

   /** Loads the file (a path, else a resource on the class path) into the object of its root element. */
   public Object load(String ref) throws LoaderException {
      try (InputStream in = new File(ref).isFile() ? new FileInputStream(ref) : ObjectLoader.class.getClassLoader().getResourceAsStream(ref)) {
         if (in == null) {
            throw new java.io.FileNotFoundException(ref);
         }
         return build(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement());
      } catch (LoaderException e) {
         throw e;
      } catch (Exception e) {
         throw new LoaderException(ref, e);
      }
   }

   private Object build(Element element) throws Exception {
      String name = element.getTagName();
      Class<?> type = this.types.containsKey(name) ? this.types.get(name) : Class.forName(defaultPackage.isEmpty() ? name : defaultPackage + "." + name);
      java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
      constructor.setAccessible(true);
      Object object = constructor.newInstance();
      NamedNodeMap attributes = element.getAttributes();
      for (int i = 0; i < attributes.getLength(); i++) {
         Node attribute = attributes.item(i);
         set(object, attribute.getNodeName(), attribute.getNodeValue());
      }
      NodeList children = element.getChildNodes();
      for (int i = 0; i < children.getLength(); i++) {
         if (children.item(i) instanceof Element) {
            Object child = build((Element) children.item(i));
            Method adder = method(type, child.getClass());
            if (adder == null) {
               throw new LoaderException(type.getName() + " takes no " + child.getClass().getName(), null);
            }
            adder.invoke(object, child);
         }
      }
      return object;
   }

   private static void set(Object object, String name, String value) throws Exception {
      String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
      for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
         for (Method m : c.getDeclaredMethods()) {
            if (m.getName().equals(setter) && m.getParameterCount() == 1) {
               m.setAccessible(true);
               m.invoke(object, convert(m.getParameterTypes()[0], value));
               return;
            }
         }
         try {
            Field field = c.getDeclaredField(name);
            field.setAccessible(true);
            field.set(object, convert(field.getType(), value));
            return;
         } catch (NoSuchFieldException notHere) {
         }
      }
      throw new LoaderException(object.getClass().getName() + " has no " + name, null);
   }

   private static Object convert(Class<?> type, String value) {
      if (type == int.class || type == Integer.class) {
         return Integer.parseInt(value);
      } else if (type == float.class || type == Float.class) {
         return Float.parseFloat(value);
      } else if (type == double.class || type == Double.class) {
         return Double.parseDouble(value);
      } else if (type == long.class || type == Long.class) {
         return Long.parseLong(value);
      } else if (type == boolean.class || type == Boolean.class) {
         return Boolean.parseBoolean(value);
      }
      return value;
   }

   /** The add… or set… method of the type (or a supertype) that takes one value of the child's class. */
   private static Method method(Class<?> type, Class<?> child) {
      for (Class<?> c = type; c != null; c = c.getSuperclass()) {
         for (Method m : c.getDeclaredMethods()) {
            if ((m.getName().startsWith("add") || m.getName().startsWith("set")) && m.getParameterCount() == 1
                  && m.getParameterTypes()[0].isAssignableFrom(child)) {
               m.setAccessible(true);
               return m;
            }
         }
      }
      return null;
   }
}
