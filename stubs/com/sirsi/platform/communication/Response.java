// Stand-in for the host platform: a server response; a policy response (lines TYPE|CODE|description|name=value|...) parses into the policy list "Lp".
package com.sirsi.platform.communication;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.dataspace.StackSpace;

public class Response {
	private final String text;

	public Response(String text) {
		this.text = text;
	}

	/** Puts the policies of the response into the stack as list "Lp", replacing the one there: uc the code, ud the description, each value by its name. */
	public void parse(StackSpace stack, boolean flag) throws CommunicationException {
		ListData list = new ListData("Lp", null);
		for (String line : text.split("\n")) {
			String[] p = line.split("\\|", -1);
			if (p.length < 2)
				continue;
			DataList e = new DataList(list);
			e.addSimpleData(new SimpleData("uc", p[1]));
			e.addSimpleData(new SimpleData("ud", p.length > 2 ? p[2] : ""));
			for (int i = 3; i < p.length; i++) {
				int eq = p[i].indexOf('=');
				if (eq > 0)
					e.addSimpleData(new SimpleData(p[i].substring(0, eq), p[i].substring(eq + 1)));
			}
			list.add(e);
		}
		stack.addListData(list);
	}
}
