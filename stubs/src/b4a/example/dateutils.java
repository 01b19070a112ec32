// Stand-in for the B4X DateUtils library: only its type is named.
package b4a.example;

public class dateutils {
}
