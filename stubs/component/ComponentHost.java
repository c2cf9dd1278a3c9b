// Stand-in for the component host a kind-4 holder keeps.
package component;

public class ComponentHost {
}
