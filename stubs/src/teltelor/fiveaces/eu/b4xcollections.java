// Stand-in for the B4X B4XCollections library: only its type is named.
package teltelor.fiveaces.eu;

public class b4xcollections {
}
