package b.c.c.n;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Creates a {@link c_2} from the library versions in the container and the global registry.
 */
public final class b_2 implements ComponentFactory {
    /**
     * Holds no state, so this one instance serves every call.
     */
    public static final b_2 INSTANCE = new b_2();

    @Override
    public Object create(ComponentContainer container) {
        // Pairs every e registered in the container with the shared d registry.
        return new c_2(container.setOf(e.class), d.getInstance());
    }
}
