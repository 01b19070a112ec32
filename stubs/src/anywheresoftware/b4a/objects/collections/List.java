// Stand-in for B4A's List type over a java.util.List.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
	public int getSize() { return getObject().size(); }
	public Object Get(int index) { return getObject().get(index); }
}
