// Stand-in for the host platform: one entry of a list, its values kept by entry code.
package com.sirsi.platform.dataspace;

public class DataList extends DataSpace {
	ListData owner;

	public DataList(Object owner) {
		if (owner instanceof ListData)
			this.owner = (ListData) owner;
		else if (owner instanceof DataList) {
			DataList source = (DataList) owner;
			this.owner = source.owner;
			for (Object o : source.items.values()) {
				if (o instanceof SimpleData)
					addSimpleData(new SimpleData(((SimpleData) o).getCode(), ((SimpleData) o).getData()));
				else
					items.put(((ListData) o).getCode(), o);
			}
		}
	}

	/** Position of this entry in its list, or -1 when it belongs to none. */
	public int getIndexPosition() {
		return owner == null ? -1 : owner.indexOf(this);
	}

	public String toString() {
		StringBuilder b = new StringBuilder();
		for (Object o : items.values()) {
			if (o instanceof SimpleData) {
				if (b.length() > 0)
					b.append(',');
				b.append(((SimpleData) o).getCode()).append('=').append(((SimpleData) o).getData());
			}
		}
		return b.toString();
	}
}
