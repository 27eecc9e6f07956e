package net;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.TT;
import net.minecraft.client._q;

public abstract class RenderFactory {

    private Class entityClass;
    private String name;
    private float shadowSize;
    private String[] layerNames;

    private static boolean initialized;
    static {
        if (!checkInitialized())
            setInitialized(true);
    }

    public RenderFactory(Class entityClass, String name, float shadowSize) {
        this.entityClass = entityClass;
        this.name = name;
        this.shadowSize = shadowSize;
    }

    public RenderFactory(Class entityClass, String name, float shadowSize, String[] layerNames) {
        this.entityClass = entityClass;
        this.name = name;
        this.shadowSize = shadowSize;
        this.layerNames = layerNames;
    }

    public Class getEntityClass() {
        return entityClass;
    }

    public String getName() {
        return name;
    }

    public String[] getLayerNames() {
        return layerNames;
    }

    public float getShadowSize() {
        return shadowSize;
    }

    public abstract _q createModel();

    public abstract StateHolder createRenderer(_q renderFactory, float shadowSize);

    public abstract TT createLayer(_q renderFactory, String layerName);

    public abstract String[] getLayerNameList();

    public TT[] getLayers(_q renderFactory) {
        boolean flag = checkInitialized();
        String[] layerNameList = this.getLayerNameList();
        List list = new ArrayList();

        for (int i = 0; i < layerNameList.length; i++) {
            TT obj = this.createLayer(renderFactory, layerNameList[i]);
            if (flag && obj != null) {
                list.add(obj);
            }
        }

        TT[] objs = (TT[]) list.toArray(new TT[list.size()]);
        return objs;
    }

    public static void setInitialized(boolean initialized) {
        RenderFactory.initialized = initialized;
    }

    public static boolean isInitializedFlag() {
        return initialized;
    }

    public static boolean checkInitialized() {
        return !isInitializedFlag();
    }
}
