/*
 * Passes one closure to the project's configurations block, then another to its dependencies
 * block.
 */
import org.gradle.api.Plugin;
import org.gradle.api.Project;

public final class BuildScript implements Plugin<Project>
{
    public void apply(Project project)
    {
        project.configurations(new OsgiResolutionClosure(this, this));
        project.dependencies(new JaxbApiClosure(this, this));
    }
}
