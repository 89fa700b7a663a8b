// Stand-in for a library class whose a(boolean) records the flag it is given.
package G3;

public class f_2 {
    public boolean value;

    public void a(boolean value) {
        this.value = value;
    }
}
