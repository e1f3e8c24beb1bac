/*
 * Declares only the nested Provider interface, whose single method returns Object.
 */
package media;

/**
 * Registry of the media components; a Provider hands out the component its variant selects.
 */
public final class ComponentRegistry
{
    public interface Provider
    {
        Object a_6();
    }
}
