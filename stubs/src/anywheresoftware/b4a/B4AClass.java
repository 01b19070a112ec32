// Stand-in for B4A's B4AClass: what a compiled B4X class extends.
package anywheresoftware.b4a;

public interface B4AClass {
	BA getBA();

	abstract class ImplB4AClass implements B4AClass {
		public BA ba;
		public BA getBA() { return ba; }
	}
}
