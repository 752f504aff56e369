import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * What Gradle's Jetifier does for the few AARs that still name the old support library
 * (SmartRefreshLayout's classes): rewrites those names to their AndroidX classes, in place.
 * tools/android.sh also runs it over the SDK's Intent and Bundle classes, so that Kotlin reads their
 * getters' android.annotation.Nullable as androidx's, which it treats as strict.
 * Usage: java -cp asm.jar:asm-commons.jar tools/Jetify.java <classes dir> <package dir>...
 */
public class Jetify {
    static final String[][] MAP = {
        {"android/annotation/Nullable", "androidx/annotation/Nullable"},
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]);
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
        for (int i = 1; i < args.length; i++) {
            Path dir = root.resolve(args[i]);
            if (!Files.isDirectory(dir)) continue;
            try (var files = Files.walk(dir)) {
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    ClassReader reader = new ClassReader(Files.readAllBytes(p));
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    Files.write(p, writer.toByteArray());
                }
            }
        }
    }
}
