package com.solverex.client.common.beans.wizard;

import java.util.ArrayList;
import java.util.List;

public class DefaultWizardContext implements WizardContext {

	/**
	 * Appends. Earlier pages stay until clearPages is called.
	 */
	public void setPages(List<WizardPage> pages) {
		for (WizardPage page : pages) {
			this.pages.add(page);
		}
	}

	public List<WizardPage> getPages() {
		return pages;
	}

	public void clearPages() {
		pages.clear();
		pagePath.clear();
	}

	/**
	 * Only the position and the path are cleared. currentPage keeps its value.
	 */
	public void reset() {
		index = -1;
		pagePath.clear();
	}

	public WizardPage getPage(String pageId) {
		if (pageId == null || pageId.trim().length() == 0) {
			throw new IllegalArgumentException(
					"Page ID can not be null or empty string.");
		}
		for (WizardPage page : pages) {
			// With duplicate ids the first matching page wins. No match returns null.
			if (pageId.equals(page.getPageId())) {
				return page;
			}
		}
		return null;
	}

	public WizardPage getPage(int index) {
		return pages.get(index);
	}

	public WizardPage getCurrentPage() {
		return currentPage;
	}

	public WizardPage getNextPage() {
		// Pushes the index being left (-1 on the first step), then steps past skipped pages. For
		// pages A, B, C with B skipping, moving on from A pushes 0 and returns C; back then
		// returns A, never B.
		pagePath.add(index);
		WizardPage page = null;
		while (index < pages.size()) {
			index++;
			page = getPage(index);
			if (!page.isSkip(this)) {
				break;
			}
		}
		currentPage = page;
		return currentPage;
	}

	public WizardPage getPreviousPage() {
		// Pops the index pushed by the matching getNextPage.
		index = pagePath.remove(pagePath.size() - 1);
		currentPage = getPage(index);
		return currentPage;
	}

	public boolean isBegin() {
		// Only the -1 from the first step is on the path, so the first shown page counts as the
		// beginning even if earlier pages were skipped.
		return pagePath.size() == 1;
	}

	public boolean isLast() {
		// This compares list positions only.
		return index == getPages().size() - 1;
	}

	public boolean isInitialized() {
		return false;
	}

	public WizardController getWizardController() {
		return controller;
	}

	private int index = -1;
	private ArrayList<Integer> pagePath = new ArrayList<Integer>();
	private List<WizardPage> pages = new ArrayList<WizardPage>();
	private WizardPage currentPage;
	private WizardController controller = new WizardController();
}
