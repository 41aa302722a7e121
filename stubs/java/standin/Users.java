// Stand-in server (not the real management server): the users of the login servlets, read from
// the stand-in's users file (name=password,state). The state is the line AuthenticationServlet
// answers after a good password; changing the password makes it "Success".
package standin;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public class Users
{
	public static final class User
	{
		final String password;
		final String state;

		User(String password, String state)
		{
			this.password = password;
			this.state = state;
		}
	}

	private final Map<String, User> users = new ConcurrentHashMap<String, User>();

	public Users(String file) throws IOException
	{
		Properties lines = new Properties();
		try (InputStream in = new FileInputStream(file))
		{
			lines.load(in);
		}
		for (String name : lines.stringPropertyNames())
		{
			String[] fields = lines.getProperty(name).split(",", 2);
			users.put(name, new User(fields[0].trim(), fields.length > 1 ? fields[1].trim() : "Success"));
		}
	}

	/** The names and states of the users (e.g. a directory stand-in's entries). */
	public Map<String, String> states()
	{
		Map<String, String> states = new java.util.TreeMap<String, String>();
		users.forEach((name, user) -> states.put(name, user.state));
		return states;
	}

	public User get(String name)
	{
		return users.get(name);
	}

	/** Whether the user is one of these, with this password. */
	public boolean matches(String name, String password)
	{
		User user = users.get(name);
		return user != null && user.password.equals(password);
	}

	public String getState(String name)
	{
		User user = users.get(name);
		return (user == null) ? null : user.state;
	}

	void setPassword(String name, String password)
	{
		users.put(name, new User(password, "Success"));
	}

	void setState(String name, String state)
	{
		users.computeIfPresent(name, (n, user) -> new User(user.password, state));
	}
}
