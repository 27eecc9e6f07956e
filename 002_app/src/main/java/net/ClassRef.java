/*
 * Resolves a class by name through reflection, at most once, and hands out field and method
 * accessors bound to it. The name constructors register the instance with TaskQueue, and load,
 * from Loadable, triggers resolution; the Class constructor marks the reference as loaded up
 * front. Because loaded is set before the lookup is tried, a missing class is reported once and
 * later calls keep returning null. exists, isResolved, isLoadable, getType and both instance
 * checks all go through resolveClass.
 */
package net;

import net.minecraft.u90edu660eu6770_dv;

public class ClassRef implements Loadable {
   /**
    * Text logged in front of the class name when the lookup fails; built once by the static
    * initializer.
    */
   private static final String prefix;
   private String className = null;
   /**
    * Set once a lookup has been tried, whether or not it succeeded, so resolveClass never retries.
    */
   private boolean loaded = false;
   private Class resolvedClass = null;

   public ClassRef(String name) {
      this.className = name;
      // Registers with TaskQueue; resolution happens either through load or on the first call to
      // resolveClass, whichever comes first.
      TaskQueue.enqueue(this);
   }

   public ClassRef(Class type) {
      this.resolvedClass = type;
      this.className = type.getName();
      this.loaded = true;
   }

   public Class resolveClass() {
      Class type = this.resolvedClass;
      if(this.loaded) {
         return type;
      } else {
         // Marked before the attempt, so a failed lookup is not repeated and its message is logged
         // only once.
         this.loaded = true;

         try {
            // The stored name is converted before the lookup, while className itself is kept
            // unchanged, so getClassName returns the name as it was given.
            type = Class.forName(u90edu660eu6770_dv.a(this.className));
            this.resolvedClass = type;
         } catch (ClassNotFoundException e) {
            String name = this.className;
            Logger2.log(prefix + name);
         } catch (Throwable t) {
            // Other failures, such as errors thrown while the class initializes, are printed and
            // also leave the result null.
            t.printStackTrace();
         }

         return type;
      }
   }

   /** Whether the class can be found (the 013 reflection arrays ask by this name). */
   public boolean exists() {
      return resolveClass() != null;
   }

   public boolean isResolved() {
      boolean resolved;
      if(this.resolveClass() != null) {
         resolved = true;
      } else {
         resolved = false;
      }

      return resolved;
   }

   public String getClassName() {
      return this.className;
   }

   public boolean isInstance(Object object) {
      String marker = ReflectField.getMarker();
      Class type = this.resolveClass();
      // With a null marker, an unresolved class answers false instead of going on to call
      // isInstance.
      if(marker == null) {
         if(type == null) {
            return false;
         }

         type = this.resolveClass();
      }

      return type.isInstance(object);
   }

   public ReflectField getMethod(String name) {
      return new ReflectField(this, name);
   }

   public FieldRef getField(String name) {
      return new FieldRef(this, name);
   }

   public FieldRef getFieldWithTypes(String name, Class [] types) {
      return new FieldRef(this, name, types);
   }

   // The names the 001_net callers use for the same ClassRef.
   public ClassRef(String name, boolean lazy) {
      // The lazy flag is ignored; this behaves exactly like the one-argument constructor,
      // including the TaskQueue registration.
      this(name);
   }

   public Class getType() {
      return this.resolveClass();
   }

   public boolean isLoadable() {
      return this.isResolved();
   }

   public boolean isInstanceOf(Object object) {
      Class type = this.resolveClass();
      // Unlike isInstance, this checks for null whatever the marker is.
      return type != null && type.isInstance(object);
   }

   public FieldAccessor fieldRef(String fieldName) {
      return new FieldAccessor(this, fieldName);
   }

   public LazyMethod methodRef(String methodName) {
      return new LazyMethod(this, methodName);
   }

   public LazyMethod methodRefTyped(String methodName, Class[] types) {
      return new LazyMethod(this, methodName, types);
   }

   public LazyMethod methodRefFull(String methodName, Class[] types, boolean isStatic) {
      return new LazyMethod(this, methodName, types, isStatic);
   }

   @Override
   public void load() {
      this.resolveClass();
   }

   static {
      // Each char of the literal is XORed with 85 and with a key that repeats every seven
      // positions, and the result is interned into prefix.
      char [] chars = "".toCharArray();
      int pos = 0;
      // decodes the prefix in place
      while (pos < chars.length) {
         int key;
         switch(pos % 7) {
         case 0:
            key = 28;
            break;
         case 1:
            key = 103;
            break;
         case 2:
            key = 78;
            break;
         case 3:
            key = 99;
            break;
         case 4:
            key = 120;
            break;
         case 5:
            key = 118;
            break;
         default:
            key = 49;
         }

         chars[pos] = (char)(chars[pos] ^ 85 ^ key);
         ++pos;
      }

      prefix = new String(chars).intern();
   }

}
