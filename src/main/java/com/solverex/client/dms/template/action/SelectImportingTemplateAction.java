/*
 * Picks the templates an import will bring in and hands them to the TemplateImporter given at
 * construction. For a local import, a file chooser opened at the last folder used picks one
 * manifest or a folder. Each .xml file is first checked by a SAX pass, then decoded by XMLDecoder
 * into a VirtualMachineTemplateMeta and wrapped in an UnmanagedTemplate. Otherwise a chooser built
 * from the service and cluster id set through ServiceAction lists the templates. Only a non-empty
 * choice reaches the importer.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.template.manager.CommonFileChooser;
import com.solverex.client.dms.template.manager.TemplateImporter;
import com.solverex.client.dms.template.manager.UnmanagedTemplatesChooser;
import com.solverex.client.dms.template.toolbar.ServiceAction;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.template.UnmanagedTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateImageMeta;
import com.solverex.common.dms.template.VirtualMachineTemplateMeta;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.event.ActionEvent;
import java.beans.XMLDecoder;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JFileChooser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The importer's browse button: for a local import, the template manifests (.xml, as an export to
 * the local disk writes them) chosen in a file chooser, one file or every manifest of a folder,
 * with their images beside them; otherwise the unmanaged templates of the import area.
 */
public class SelectImportingTemplateAction extends AbstractAction implements ServiceAction {

	private static final long serialVersionUID = -3324866113391542785L;

	/**
	 * Static, so every instance shares it and the next chooser opens where the last approved one
	 * was; it starts at the user's home folder.
	 */
	private static String lastPath = System.getProperty("user.home");

	/**
	 * What java.beans.XMLEncoder writes for a VirtualMachineTemplateMeta: the elements, the classes,
	 * the one method and the properties of a manifest. The decoder runs what a file names, so a
	 * manifest with anything else is refused before it is decoded.
	 */
	private static final List<String> MANIFEST_ELEMENTS = Arrays.asList("java", "object", "void", "string", "char", "int", "long", "boolean");
	/**
	 * XMLDecoder is listed because XMLEncoder names it as the class of the root java element.
	 */
	private static final List<String> MANIFEST_CLASSES = Arrays.asList(XMLDecoder.class.getName(), VirtualMachineTemplateMeta.class.getName(),
			VirtualMachineTemplateImageMeta.class.getName(), ArrayList.class.getName());
	private static final List<String> MANIFEST_PROPERTIES = Arrays.asList("id", "name", "definition", "version", "disks", "file", "format",
			"localPath", "errorMessage", "size", "actualSize", "fileSize", "bootable");

	private final TemplateImporter importer;
	private ITemplateManageAspect service;
	private String clusterId;

	public SelectImportingTemplateAction(TemplateImporter importer, String name, Icon icon) {
		super(name, icon);
		this.importer = importer;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// This branch passes no path to the importer, only the chosen unmanaged templates, and
		// leaves the importer untouched if none was chosen.
		if (!importer.isFromLocal()) {
			UnmanagedTemplatesChooser chooser = new UnmanagedTemplatesChooser(getService(), getClusterId());
			chooser.choose();
			if (!chooser.getUnmanagedTemplate().isEmpty()) {
				importer.setChoosenTemplateMetas(null, new ArrayList<UnmanagedTemplate>(chooser.getUnmanagedTemplate()));
			}
			return;
		}
		CommonFileChooser chooser = CommonFileChooser.getImportChooser(lastPath);
		if (chooser.showOpenDialog(ClientUtil.getCurrentWindow()) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		File chosen = chooser.getSelectedFile();
		// Choosing a folder remembers the folder above it, so the chooser reopens one level up.
		lastPath = chosen.getParent();
		// A folder gives only names ending in lower-case .xml; a single chosen file is read
		// whatever its name.
		File[] manifests = chosen.isDirectory() ? chosen.listFiles((dir, name) -> name.endsWith(".xml")) : new File[] { chosen };
		List<UnmanagedTemplate> templates = new ArrayList<UnmanagedTemplate>();
		try {
			// One manifest that fails to read, check or decode aborts the whole choice: the error
			// is shown and none of the templates already read are passed on.
			for (File manifest : manifests) {
				templates.add(readManifest(manifest));
			}
		} catch (Exception exception) {
			SwingUtils.showExceptionMessageDialog(ClientUtil.getCurrentWindow(), exception);
			return;
		}
		if (!templates.isEmpty()) {
			// An empty folder gives no templates and leaves the importer as it was; otherwise the
			// path passed is that of the chosen file or folder.
			importer.setChoosenTemplateMetas(chosen.getAbsolutePath(), templates);
		}
	}

	private static UnmanagedTemplate readManifest(File manifest) throws Exception {
		VirtualMachineTemplateMeta meta;
		// The bytes are read once, and the same array is both checked and decoded, so the decoder
		// sees exactly what passed the check.
		byte[] xml = Files.readAllBytes(manifest.toPath());
		checkManifest(xml);
		try (XMLDecoder decoder = new XMLDecoder(new ByteArrayInputStream(xml))) {
			// A manifest whose root object isn't a VirtualMachineTemplateMeta fails this cast,
			// which aborts the choice in actionPerformed.
			meta = (VirtualMachineTemplateMeta) decoder.readObject();
		}
		for (VirtualMachineTemplateImageMeta disk : meta.getDisks()) {
			// Each disk's file name is resolved against the manifest's folder: a manifest in /imp
			// naming disk0.img gets /imp/disk0.img as its local path.
			disk.setLocalPath(new File(manifest.getParentFile(), disk.getFile()).getAbsolutePath());
		}
		UnmanagedTemplate template = new UnmanagedTemplate();
		template.setTemplate(meta);
		template.setManifestName(manifest.getName());
		template.setManifestPath(manifest.getAbsolutePath());
		template.setManifestSize(manifest.length());
		template.setLastModified(manifest.lastModified());
		template.setValid(true);
		return template;
	}

	/** Refuses a manifest holding an element, class, method or property that a manifest doesn't have, or a DTD. */
	private static void checkManifest(byte[] xml) throws Exception {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// With this Xerces feature the parser fails on any DOCTYPE declaration instead of reading
		// it.
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		factory.newSAXParser().parse(new ByteArrayInputStream(xml), new DefaultHandler() {
			@Override
			public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
				boolean known = MANIFEST_ELEMENTS.contains(qName);
				for (int i = 0; known && i < attributes.getLength(); i++) {
					String name = attributes.getQName(i);
					String value = attributes.getValue(i);
					// && binds tighter than ||, so each attribute must match one of five cases.
					// For example, <void method="add"> and <object class="java.util.ArrayList">
					// pass, while <void method="clear"> or a class outside the list makes known
					// false and ends the loop.
					known = name.equals("version") || name.equals("code") || name.equals("class") && MANIFEST_CLASSES.contains(value)
							|| name.equals("method") && value.equals("add") || name.equals("property") && MANIFEST_PROPERTIES.contains(value);
				}
				if (!known) {
					throw new SAXException("Not a template manifest: <" + qName + ">");
				}
			}
		});
	}

	@Override
	public ITemplateManageAspect getService() {
		return service;
	}

	@Override
	public void setService(ITemplateManageAspect service) {
		this.service = service;
	}

	@Override
	public String getClusterId() {
		return clusterId;
	}

	@Override
	public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}
}
