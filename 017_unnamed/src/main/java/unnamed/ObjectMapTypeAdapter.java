package unnamed;

import com.google.common.reflect.TypeToken;

import java.util.Map;

/**
 * A profile's modules: a node of each module's name, holding its settings by key. Read back, each module of the
 * module manager that the node names is made anew with the settings read, for DataFileManager to copy them over.
 */
public class ObjectMapTypeAdapter implements TypeAdapter<ModuleMap> {
    private final ModuleManager context;

    public ObjectMapTypeAdapter(ModuleManager context) {
        this.context = context;
    }

    @Override
    public ModuleMap read(TypeToken<?> type, JsonStream reader) throws MappedException {
        ModuleMap modules = new ModuleMap();
        for (Map.Entry<Object, JsonStream> entry : reader.getChildren().entrySet()) {
            String name = String.valueOf(entry.getKey());
            NamedModule<?> current = context.getModules().get(name);
            if (current == null) {
                continue;
            }
            Module copy;
            try {
                copy = current.getModule().getClass().getConstructor(ModuleManager.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new MappedException(name, e);
            }
            for (Map.Entry<String, ValueApplier> setting : current.getSettings().entrySet()) {
                JsonStream node = entry.getValue().getNode(setting.getKey());
                if (!node.isMissing()) {
                    setting.getValue().read(copy, node);
                }
            }
            modules.put(name, NamedModule.of(name, copy));
        }
        return modules;
    }

    @Override
    public void write(TypeToken<?> type, ModuleMap value, JsonStream writer) throws MappedException {
        if (value == null) {
            writer.setValue(null);
            return;
        }
        for (Map.Entry<String, NamedModule<?>> entry : value.entrySet()) {
            for (Map.Entry<String, ValueApplier> setting : entry.getValue().getSettings().entrySet()) {
                setting.getValue().write(entry.getValue().getModule(), writer.getNode(entry.getKey(), setting.getKey()));
            }
        }
    }
}
