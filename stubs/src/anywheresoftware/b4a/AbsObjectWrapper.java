// Stand-in for B4A's AbsObjectWrapper: a B4X type that wraps one Java object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private Object object;
	@SuppressWarnings("unchecked")
	public T getObject() { return (T) object; }
	public void setObject(Object object) { this.object = object; }

	public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W wrapper, Object object) {
		wrapper.setObject(object);
		return wrapper;
	}
}
