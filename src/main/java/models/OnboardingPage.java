package models;

/**
 * One onboarding page: the drawable names of its background and picture (looked up by name) and
 * its title and description texts.
 */
public class OnboardingPage {
    public String backgroundName;
    public String imageName;
    public String title;
    public String description;

    public OnboardingPage(String backgroundName, String imageName, String title, String description) {
        this.backgroundName = backgroundName;
        this.imageName = imageName;
        this.title = title;
        this.description = description;
    }
}
