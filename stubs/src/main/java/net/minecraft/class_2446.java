// Stand-in for Minecraft's RecipeGenerator (class_2446): starts recipe builders and names their criteria.
package net.minecraft;

public abstract class class_2446 {
    protected final class_7225.class_7874 registries;
    protected final class_8790 field_53721;

    protected class_2446(class_7225.class_7874 registries, class_8790 exporter) {
        this.registries = registries;
        this.field_53721 = exporter;
    }

    public abstract void method_10419();

    public class_2447 method_62747(class_7800 category, class_1935 output, int count) {
        return new class_2447(category, output.method_8389(), count);
    }

    public class_2450 method_62750(class_7800 category, class_1935 output, int count) {
        return new class_2450(category, output.method_8389(), count);
    }

    protected static String method_32807(class_1935 item) {
        return "has_" + item.method_8389().id().path();
    }

    protected class_175 method_10426(class_1935 item) {
        return new class_175(item.method_8389().id());
    }
}
