/*
 * Stand-in for the outside UI library's wizard page: the content one step of a Wizard shows, its
 * roadmap label and header title, the validation components checked before the page is left, and
 * the flags that drive the wizard's buttons: canAdvance (Next and Finish), canGoBack (Back),
 * enabled (a disabled page is skipped and cannot be picked in the roadmap) and branching (the
 * pages after it depend on its answers, so Finish is not offered on it).
 */
package oracle.bali.ewt.wizard;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.ewt.validate.ValidationComponent;

public class WizardPage
{
    private Component content;

    private String label;

    private String pageTitle;

    private String accessibleDescription;

    private boolean enabled = true;

    private boolean canAdvance = true;

    private boolean canGoBack = true;

    private boolean branching;

    private final List<ValidationComponent> validationComponents = new ArrayList<ValidationComponent>();

    // The wizard the page was added to, told of every change.
    Wizard wizard;

    public WizardPage(Component content)
    {
        this.content = content;
    }

    public Component getContent()
    {
        return content;
    }

    public void setContent(Component content)
    {
        this.content = content;
        changed();
    }

    public void addValidationComponent(ValidationComponent validationComponent)
    {
        validationComponents.add(validationComponent);
        changed();
    }

    public void removeAllValidationComponents()
    {
        validationComponents.clear();
        changed();
    }

    List<ValidationComponent> getValidationComponents()
    {
        return new ArrayList<ValidationComponent>(validationComponents);
    }

    public void setLabel(String label)
    {
        this.label = label;
        changed();
    }

    String getLabel()
    {
        return label;
    }

    public void setPageTitle(String pageTitle)
    {
        this.pageTitle = pageTitle;
        changed();
    }

    String getPageTitle()
    {
        return pageTitle;
    }

    public void setAccessibleDescription(String accessibleDescription)
    {
        this.accessibleDescription = accessibleDescription;
        changed();
    }

    String getAccessibleDescription()
    {
        return accessibleDescription;
    }

    public void setEnabled(boolean enabled)
    {
        // Only a real change tells the wizard, which reads this flag while it refreshes.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            changed();
        }
    }

    boolean isEnabled()
    {
        return enabled;
    }

    public void setCanAdvance(boolean canAdvance)
    {
        this.canAdvance = canAdvance;
        changed();
    }

    boolean canAdvance()
    {
        return canAdvance;
    }

    public void setCanGoBack(boolean canGoBack)
    {
        this.canGoBack = canGoBack;
        changed();
    }

    boolean canGoBack()
    {
        return canGoBack;
    }

    public void setBranching(boolean branching)
    {
        this.branching = branching;
        changed();
    }

    boolean isBranching()
    {
        return branching;
    }

    private void changed()
    {
        if (wizard != null) {
            wizard.pageChanged();
        }
    }
}
