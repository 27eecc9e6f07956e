package unnamed;

import com.google.common.reflect.TypeToken;

/** Serializer of @Persisted objects (modules), which a config file stores by reference to its module manager. */
public class CommonAdapter implements TypeAdapter<Object> {
    private final ModuleManager container;

    public CommonAdapter(ModuleManager container) {
        this.container = container;
    }

    @Override
    public Object read(TypeToken<?> type, JsonStream reader) throws AdapterException {
        Object module = container.getModule(type.getRawType().asSubclass(Module.class));
        if (module == null) {
            throw new AdapterException(String.valueOf(type));
        }
        return module;
    }

    @Override
    public void write(TypeToken<?> type, Object value, JsonStream writer) throws AdapterException {
        if (!(value instanceof Module)) {
            throw new AdapterException(String.valueOf(type));
        }
    }
}
