import java.io.File;

import org.gradle.api.Project;
import org.gradle.api.artifacts.ModuleVersionIdentifier;
import org.gradle.api.artifacts.ResolvedArtifact;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Does the host's part for the build script: Gradle's own ProjectBuilder builds a project, the Maven
 * repository named by the one argument (mavenLocal() when none is given) serves it, BuildScript is
 * applied, and lowerBoundOsgiModule is resolved, one line per artifact.
 */
public final class ResolveLowerBoundOsgiModule
{
    public static void main(String[] args)
    {
        Project project = ProjectBuilder.builder().build();
        if (args.length > 0)
        {
            project.getRepositories().maven(repository -> repository.setUrl(new File(args[0])));
        }
        else
        {
            project.getRepositories().mavenLocal();
        }
        project.getPluginManager().apply(BuildScript.class);
        for (ResolvedArtifact artifact : project.getConfigurations().getByName("lowerBoundOsgiModule").getResolvedConfiguration().getResolvedArtifacts())
        {
            ModuleVersionIdentifier id = artifact.getModuleVersion().getId();
            System.out.println(id.getGroup() + ":" + id.getName() + ":" + id.getVersion() + " " + artifact.getFile().getName());
        }
    }
}
